package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * Integer settings kept in a record store, one record an id.
 */
public final class Store {

    private final String name;

    public Store(String name) {
        this.name = name;
    }

    /**
     * Returns the value of record id, or Integer.MIN_VALUE when it cannot be read.
     */
    public int readInt(int id) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            return new DataInputStream(new ByteArrayInputStream(store.getRecord(id))).readInt();
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        } finally {
            close(store);
        }
    }

    /**
     * Writes the value into record id, adding the record when the store lacks it.
     */
    public void writeInt(int id, int value) {
        RecordStore store = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeInt(value);
            byte[] data = bytes.toByteArray();
            store = RecordStore.openRecordStore(name, true);
            try {
                store.setRecord(id, data, 0, data.length);
            } catch (InvalidRecordIDException e) {
                store.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (null != store) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns a copy of the image scaled to width x height (nearest pixel).
     */
    public static Image scaleImage(Image source, int width, int height) {
        int sourceWidth = source.getWidth(), sourceHeight = source.getHeight();
        int[] from = new int[sourceWidth * sourceHeight];
        source.getRGB(from, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] to = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                to[y * width + x] = from[(y * sourceHeight / height) * sourceWidth + x * sourceWidth / width];
            }
        }
        return Image.createRGBImage(to, width, height, true);
    }
}
