/*
 * Answers one of eight camera metadata queries, chosen by queryType when invoke runs, and returns
 * the answer as a Set. Each branch reads from the CameraMetadataImpl it was given: its id, its
 * metadata source or its characteristics. A null key list becomes an empty list before conversion.
 * An AssertionError, and in case 4 also a NullPointerException, yields an empty set, as does an
 * SDK level below a branch's threshold. The supplier keeps no cached result, so each call queries
 * again.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Computes key and camera id sets from a camera's metadata, falling back to an empty set
 * when the platform level is too low or the query fails.
 */
public final class CameraKeysSupplier implements ne4 {
    /**
     * Values 0 to 6 select the matching case; any other value falls to the default branch.
     */
    public final byte queryType;
    public final CameraMetadataImpl cameraInfo;

    public CameraKeysSupplier(CameraMetadataImpl cameraInfo, byte queryType) {
        this.queryType = queryType;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final Object invoke() {
        switch (queryType) {
            // Case 0 queries the metadata source by camera id, and only on SDK 31 and later.
            case 0 -> {
                CameraMetadataImpl cam = cameraInfo;
                String cameraId = cam.cameraId;
                Set result;
                try {
                    // The return value is unused here, as in the other branches that call it.
                    CameraIdentifier.render(cameraId);
                    androidx.camera.camera2.pipe.compat.m metadata = cam.metadataSource;
                    // Throws NullPointerException for a null id before the metadata call is made.
                    cameraId.getClass();
                    if (Build.VERSION.SDK_INT >= 31) {
                        result = kotlin.collections.a.p1(Api31Helper.u(metadata.e(cameraId)));
                    } else {
                        result = EmptySet.INSTANCE;
                    }
                } catch (AssertionError error) {
                    CameraIdentifier.render(cameraId);
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 1 returns every key of the camera characteristics.
            case 1 -> {
                CameraMetadataImpl cam = cameraInfo;
                String cameraId = cam.cameraId;
                Set result;
                try {
                    CameraIdentifier.render(cameraId);
                    List keys = cam.characteristics.getKeys();
                    // A null list is mapped to an empty list so the set conversion always receives
                    // a collection.
                    if (keys == null) {
                        keys = EmptyList.INSTANCE;
                    }
                    result = kotlin.collections.a.p1(keys);
                } catch (AssertionError error) {
                    CameraIdentifier.render(cameraId);
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 2 returns the available capture request keys, with the same null and error
            // handling as case 1.
            case 2 -> {
                CameraMetadataImpl cam = cameraInfo;
                String cameraId = cam.cameraId;
                Set result;
                try {
                    CameraIdentifier.render(cameraId);
                    List keys = cam.characteristics.getAvailableCaptureRequestKeys();
                    if (keys == null) {
                        keys = EmptyList.INSTANCE;
                    }
                    result = kotlin.collections.a.p1(keys);
                } catch (AssertionError error) {
                    CameraIdentifier.render(cameraId);
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 3 returns the available capture result keys, handled like cases 1 and 2.
            case 3 -> {
                CameraMetadataImpl cam = cameraInfo;
                String cameraId = cam.cameraId;
                Set result;
                try {
                    CameraIdentifier.render(cameraId);
                    List keys = cam.characteristics.getAvailableCaptureResultKeys();
                    if (keys == null) {
                        keys = EmptyList.INSTANCE;
                    }
                    result = kotlin.collections.a.p1(keys);
                } catch (AssertionError error) {
                    CameraIdentifier.render(cameraId);
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 4, on SDK 28 and later, returns the physical camera ids, each verified and
            // wrapped in a CameraIdentifier.
            case 4 -> {
                CameraMetadataImpl cam = cameraInfo;
                String cameraId = cam.cameraId;
                Set result;
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        CameraIdentifier.render(cameraId);
                        Set physical = ViewUtils2.physicalCameraIds(cam.characteristics);
                        CameraIdentifier.render(cameraId);
                        // Dereferences the set, so a null set raises NullPointerException here,
                        // which the second catch turns into an empty set.
                        physical.toString();
                        Iterable physicalSet = (Iterable) physical;
                        ArrayList converted = new ArrayList(do1.f0(physicalSet, 10));
                        for (String rawId : (Iterable<String>) physicalSet) {
                            // If verification throws AssertionError, the whole result becomes
                            // empty, not just this id.
                            CameraIdentifier.verify(rawId);
                            converted.add(new CameraIdentifier(rawId));
                        }
                        result = kotlin.collections.a.p1(converted);
                    } catch (AssertionError error) {
                        CameraIdentifier.render(cameraId);
                        result = EmptySet.INSTANCE;
                    } catch (NullPointerException error) {
                        CameraIdentifier.render(cameraId);
                        result = EmptySet.INSTANCE;
                    }
                } else {
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 5 returns session keys on SDK 28 and later; unlike cases 0 to 4, it never
            // renders the camera id.
            case 5 -> {
                CameraMetadataImpl cam = cameraInfo;
                Set result;
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        List keys = ViewUtils2.sessionKeys(cam.characteristics);
                        if (keys == null) {
                            keys = EmptyList.INSTANCE;
                        }
                        result = kotlin.collections.a.p1(keys);
                    } catch (AssertionError error) {
                        result = EmptySet.INSTANCE;
                    }
                } else {
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // Case 6 needs SDK 35 and returns the session characteristics keys.
            case 6 -> {
                CameraMetadataImpl cam = cameraInfo;
                Set result;
                if (Build.VERSION.SDK_INT >= 35) {
                    try {
                        List keys = Api35Characteristics.sessionCharacteristicsKeys(cam.characteristics);
                        if (keys == null) {
                            keys = EmptyList.INSTANCE;
                        }
                        result = kotlin.collections.a.p1(keys);
                    } catch (AssertionError error) {
                        result = EmptySet.INSTANCE;
                    }
                } else {
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
            // The default branch returns physical request keys on SDK 28 and later.
            default -> {
                CameraMetadataImpl cam = cameraInfo;
                Set result;
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        List keys = ViewUtils2.physicalRequestKeys(cam.characteristics);
                        if (keys == null) {
                            keys = EmptyList.INSTANCE;
                        }
                        result = kotlin.collections.a.p1(keys);
                    } catch (AssertionError error) {
                        result = EmptySet.INSTANCE;
                    }
                } else {
                    result = EmptySet.INSTANCE;
                }
                return result;
            }
        }
    }
}
