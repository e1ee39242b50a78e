/*
 * Gives each install a stable id. The first call in a process creates the file if it is missing,
 * reads its contents and caches them in sID, and later calls return the cache. Being synchronized
 * makes concurrent first calls create and read the file only once.
 */
package com.pelromex.deerwar.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * 安装标识：首次使用时生成一个 UUID 存入私有文件，之后一直读取同一个值，卸载后才会改变
 */
public class Installation {

    private static final String INSTALLATION = "INSTALLATION";
    private static String sID;

    public synchronized static String id(Context context) {
        if (sID == null) {
            File file = new File(context.getFilesDir(), INSTALLATION);
            try {
                // A new UUID is written only when the file is missing; after that the stored value
                // is reused.
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(UUID.randomUUID().toString().getBytes());
                    out.close();
                }
                RandomAccessFile in = new RandomAccessFile(file, "r");
                // Reads the whole file, which for a UUID string is 36 bytes.
                byte[] bytes = new byte[(int) in.length()];
                in.readFully(bytes);
                in.close();
                // Decodes with the platform default charset, matching the getBytes call used when
                // writing.
                sID = new String(bytes);
            } catch (IOException e) {
                // I/O failures become unchecked exceptions, and sID stays null, so the next call
                // tries again.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
