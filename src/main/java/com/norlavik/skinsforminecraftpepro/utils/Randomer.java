/*
 * Returns a random int between minInt and maxInt, both inclusive.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import java.util.Random;

public class Randomer {

    public static int getRandomFrom(int minInt,int maxInt){
        // Example: min 3, max 5 gives nextInt(3), i.e. 0 to 2, plus 3; maxInt below minInt makes
        // the bound non-positive and nextInt throws.
        int randomNum = new Random().nextInt(maxInt - minInt + 1) + minInt;
        return randomNum;
    }
}
