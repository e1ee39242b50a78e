/*
 * Stores objects in the app's private files in two separate formats. saveGameToFile writes a
 * Parcel byte image that readGameFromFile reads back as a User, while writeHashMap and readHashMap
 * use Java object serialization for a map from strings to player lists. A file must be read with
 * the method that matches the one that wrote it, and readGameFromFile yields a User only when the
 * saved object was one. The class keeps no state, and getInstance lazily creates one shared
 * instance under the class lock. Errors are printed rather than thrown; the read methods then
 * return null and saveGameToFile returns false.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.os.Parcel;

import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.User;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

public class SaveGameDataUtil {
    private static SaveGameDataUtil saveGameDataUtil;

    private SaveGameDataUtil() {

    }

    public synchronized static SaveGameDataUtil getInstance() {
        if (saveGameDataUtil == null) {
            saveGameDataUtil = new SaveGameDataUtil();
        }
        return saveGameDataUtil;
    }

    public User readGameFromFile(Context ctx, String fileName) {
        if (ctx == null)
            return null;
        Parcel parcel = Parcel.obtain();
        User result = null;
        FileInputStream is = null;
        try {
            is = ctx.openFileInput(fileName);
            // The whole file is read at once into a buffer sized by available(). The bytes are
            // unmarshalled into the Parcel, and the read position is rewound to 0 so that
            // readValue can decode them from the start.
            int bufferSize = is.available();
            byte[] buffer = new byte[bufferSize];
            is.read(buffer);
            parcel.unmarshall(buffer, 0, buffer.length);
            parcel.setDataPosition(0);
            result = (User) parcel.readValue(User.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The Parcel is returned to its pool and the stream is closed whether or not decoding
            // succeeded.
            parcel.recycle();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public boolean saveGameToFile(Context ctx, Object object, String fileName) {
        if (ctx == null)
            return false;
        boolean success = false;
        Parcel parcel = Parcel.obtain();
        try {
            // writeValue records the value's type along with its data, which lets readGameFromFile
            // rebuild it with the User class loader. The marshalled bytes replace the file's
            // contents, and success turns true only after they are written, flushed and closed.
            parcel.writeValue(object);
            FileOutputStream os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
            os.write(parcel.marshall());
            os.flush();
            os.close();
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
        return success;
    }

    public void writeHashMap(Context ctx, HashMap<String, List<Player>> map, String fileName){
        FileOutputStream os;
        try {
            os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(os);
            objectOutputStream.writeObject(map);
            objectOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the deserialized map, or null when the file is missing, cannot be read or holds an
     * unknown class. The stream is closed on every path.
     */
    public HashMap readHashMap(Context ctx, String fileName){
        FileInputStream os = null;
        try {
            os = ctx.openFileInput(fileName);
            ObjectInputStream objectInputStream = new ObjectInputStream(os);
            return (HashMap) objectInputStream.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
