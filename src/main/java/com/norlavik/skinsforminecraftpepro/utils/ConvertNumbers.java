/*
 * Builds a count label in Russian, picking the noun form for songs or albums that agrees with the
 * number. Both methods use the same rule: the last two digits catch the 11–19 case, otherwise the
 * last digit selects the singular, few or many form.
 */
package com.norlavik.skinsforminecraftpepro.utils;

public class ConvertNumbers {

    public String convertSongs(int numb){
        String message="";
        // Checked before the last digit so that 11, 12 and 112 take the many form even though they
        // end in 1 or 2.
        if (numb % 100 >= 11 && numb % 100 <= 19) {
            message = String.valueOf(numb) + " песен";
        } else {
            // Examples: 21 ends in 1 and gets the singular form, 34 the few form, 40 the many
            // form; a negative count gives a negative remainder and lands in default.
            switch (numb % 10) {
                case 1:
                    message = String.valueOf(numb) + " песня";
                    break;
                case 2:
                case 3:
                case 4:
                    message = String.valueOf(numb) + " песни";
                    break;
                case 0:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                default:
                    message = String.valueOf(numb) + " песен";
                    break;
            }
        }
        return message;
    }

    public String convertAlbums(int numb){
        String message="";
        // Same rule as convertSongs, e.g. 113 gives the many form here, 23 the few form.
        if (numb % 100 >= 11 && numb % 100 <= 19) {
            message = String.valueOf(numb) + " альбомов";
        } else {
            switch (numb % 10) {
                case 1:
                    message = String.valueOf(numb) + " альбом";
                    break;
                case 2:
                case 3:
                case 4:
                    message = String.valueOf(numb) + " альбома";
                    break;
                case 0:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                default:
                    message = String.valueOf(numb) + " альбомов";
                    break;
            }
        }
        return message;
    }
}
