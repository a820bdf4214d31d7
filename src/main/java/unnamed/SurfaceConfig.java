/*
 * Value object pairing a camera surface's config type, size and stream use case, with the image
 * format taken from the type. Static tables map each config type to an integer format and each
 * format back to its type; equality and hash cover type, size and use case only.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class SurfaceConfig {
    /**
     * Keys are config types, values integer image formats; a type without an entry gets format 0
     * in the constructor.
     */
    public static final Map<SurfaceConfig$ConfigType, Integer> CONFIG_TYPE_TO_FORMAT;
    public static final StreamUseCase DEFAULT_STREAM_USE_CASE = StreamUseCase.DEFAULT;
    public static final LinkedHashMap<Integer, SurfaceConfig$ConfigType> FORMAT_TO_CONFIG_TYPE;
    /**
     * Six sizes, held in this fixed order.
     */
    public static final SurfaceConfig$ConfigSize[] SUPPORTED_SIZES = {SurfaceConfig$ConfigSize.S720P_16_9, SurfaceConfig$ConfigSize.S1080P_4_3, SurfaceConfig$ConfigSize.S1080P_16_9, SurfaceConfig$ConfigSize.S1440P_16_9, SurfaceConfig$ConfigSize.UHD, SurfaceConfig$ConfigSize.X_VGA};
    public final SurfaceConfig$ConfigSize configSize;
    public final SurfaceConfig$ConfigType configType;
    public final int imageFormat;
    public final StreamUseCase streamUseCase;

    static {
        SurfaceConfig$ConfigType yuvType = SurfaceConfig$ConfigType.YUV;
        Map<SurfaceConfig$ConfigType, Integer> formats = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(yuvType, 35), new Pair(SurfaceConfig$ConfigType.JPEG, 256), new Pair(SurfaceConfig$ConfigType.JPEG_R, 4101), new Pair(SurfaceConfig$ConfigType.RAW, 32), new Pair(SurfaceConfig$ConfigType.PRIV, 34)});
        CONFIG_TYPE_TO_FORMAT = formats;
        Iterable<Map.Entry<SurfaceConfig$ConfigType, Integer>> entries = CONFIG_TYPE_TO_FORMAT.entrySet();
        // With five entries the computed capacity is below 16, so 16 is used and the reverse map
        // is sized up front.
        int size = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        int capacity = size < 16 ? 16 : size;
        LinkedHashMap<Integer, SurfaceConfig$ConfigType> formatToType = new LinkedHashMap<>(capacity);
        // Reverse of the table above; a format shared by two types would keep the later type, but
        // all five formats here are distinct.
        for (Map.Entry<SurfaceConfig$ConfigType, Integer> entry : entries) {
            formatToType.put(((Number) entry.getValue()).intValue(), entry.getKey());
        }
        FORMAT_TO_CONFIG_TYPE = formatToType;
    }

    public SurfaceConfig(SurfaceConfig$ConfigType configType, SurfaceConfig$ConfigSize configSize, StreamUseCase streamUseCase) {
        // Each argument must be non-null; getClass makes a null fail here with a
        // NullPointerException.
        configType.getClass();
        configSize.getClass();
        streamUseCase.getClass();
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer integer = CONFIG_TYPE_TO_FORMAT.get(configType);
        // A type missing from the table yields 0 rather than a null unboxing failure.
        this.imageFormat = integer != null ? integer : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurfaceConfig) {
                SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
                // imageFormat is not compared because it follows from configType.
                if (this.configType != surfaceConfig.configType) {
                    return false;
                }
                return this.configSize != surfaceConfig.configSize ? false : this.streamUseCase == surfaceConfig.streamUseCase;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines ((type * 31) + size) * 31 + useCase, the same three fields equals compares, so
        // equal configs hash alike.
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
