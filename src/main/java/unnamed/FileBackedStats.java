/*
 * Holds two ints and two longs and saves or loads them as a fixed 24-byte record through
 * DataOutputStream and DataInputStream. read and write must agree on the field order: firstInt,
 * secondInt, firstLong, secondLong. Both methods close their stream on success and on failure,
 * attaching any close error to the original error as suppressed. equals and hashCode cover all
 * four fields, so a record read back from a file equals the instance that wrote it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileBackedStats {
    public final int firstInt;
    public final int secondInt;
    public final long firstLong;
    public final long secondLong;

    public FileBackedStats(int firstInt, int secondInt, long firstLong, long secondLong) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    public static FileBackedStats read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            // Java evaluates arguments left to right, so the reads match the write order. A file
            // shorter than 24 bytes throws EOFException.
            FileBackedStats fileBackedStats = new FileBackedStats(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
            dataInputStream.close();
            return fileBackedStats;
        } catch (Throwable error) {
            try {
                dataInputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            // The original error is rethrown after the close attempt, so callers see the read
            // failure rather than the close failure.
            throw error;
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored; FileOutputStream creates or truncates the file either
        // way.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.firstInt);
            dataOutputStream.writeInt(this.secondInt);
            dataOutputStream.writeLong(this.firstLong);
            dataOutputStream.writeLong(this.secondLong);
            dataOutputStream.close();
        } catch (Throwable error) {
            try {
                dataOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileBackedStats)) {
            return false;
        }
        FileBackedStats fileBackedStats = (FileBackedStats) obj;
        return this.secondInt == fileBackedStats.secondInt && this.firstLong == fileBackedStats.firstLong && this.firstInt == fileBackedStats.firstInt && this.secondLong == fileBackedStats.secondLong;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.secondInt), Long.valueOf(this.firstLong), Integer.valueOf(this.firstInt), Long.valueOf(this.secondLong));
    }
}
