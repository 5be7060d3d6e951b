/*
 * Installs a skin into the game's folder under external storage in two steps, each needing the
 * previous one to succeed. The bitmap is first written as custom.png, then options.txt is read
 * into memory, its line containing "game_skintypefull:" is replaced with a standard or slim custom
 * skin type chosen by SkinRender.isSteveSkin, and the file is rewritten. Every failure shows an
 * "Error!" toast, reports an analytics event and returns; success shows the installed toast and
 * reports a success event.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.SkinRender;
import com.yandex.metrica.YandexMetrica;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class InstallSkinToMine {

    public static void Install(Context context, Bitmap bitmapSkin){
        // A missing folder is not created here; writing custom.png then fails and takes the error
        // path.
        File minecraftdirectory = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe");
        if(minecraftdirectory.isDirectory()){
            if(minecraftdirectory.exists()){
                File deleteCustomSkin = new File(minecraftdirectory, "custom.png");
                deleteCustomSkin.delete();
            }
        }

        File customskin = new File(minecraftdirectory,"custom.png");
        FileOutputStream fos = null;
        try {
            // A FileNotFoundException leaves fos null, which the check below turns into the error
            // toast and event.
            fos = new FileOutputStream(customskin);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fos == null) {
            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Error");
            return;
        }
        try {
            // custom.png stays written even if a later step fails on options.txt.
            bitmapSkin.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Error");
            return;
        }

        File installfile = new File(minecraftdirectory,"options.txt");
        ArrayList<String> linesFromOptions = new ArrayList<String>();
        BufferedReader bufferedreader=null;
        try {
            // options.txt must already exist; without it the method reports an error after the
            // skin file has been written.
            bufferedreader = new BufferedReader(new FileReader(installfile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (bufferedreader == null) {
            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Error");
            return;
        }
        String line;
        try {
            // A read error is only logged, and the lines read before it are used for the rewrite.
            while ((line = bufferedreader.readLine()) != null) {
                linesFromOptions.add(line);
            }
            bufferedreader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int index =-1;
        String skin_type="";
        // If several lines contain the key, the last match's text is passed to indexOf, which
        // returns the first line equal to it.
        for(String line_ : linesFromOptions){
            if (line_.contains("game_skintypefull:")){
                index=linesFromOptions.indexOf(line_);
                // Standard_Custom is chosen when isSteveSkin is true, Standard_CustomSlim
                // otherwise.
                if(SkinRender.isSteveSkin(bitmapSkin)){
                    skin_type="game_skintypefull:Standard_Custom";
                } else {
                    skin_type="game_skintypefull:Standard_CustomSlim";
                }
            }
        }
        // Replaces the line in place so the other settings keep their order; an options file
        // without the key is treated as an error.
        if(index!=-1){
            linesFromOptions.remove(index);
            linesFromOptions.add(index, skin_type);
        } else {
            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Error");
            return;
        }

        // Every line, including the last, is terminated with '\n', since readLine stripped the
        // original line endings.
        StringBuilder builder = new StringBuilder();
        for (String line_ : linesFromOptions)
        {
            builder.append(line_);
            builder.append('\n');
        }

        try {
            File installfile_ = new File(minecraftdirectory, "options.txt");
            // The old file is deleted and recreated before the whole text is written back in one
            // append.
            installfile_.delete();
            installfile_.createNewFile();
            FileWriter fileWriter = new FileWriter(installfile_);
            fileWriter.append(builder);
            fileWriter.flush();
            fileWriter.close();
            Toast.makeText(context, R.string.installed, Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Successful");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("Install Skin Error");
        }

    }

}
