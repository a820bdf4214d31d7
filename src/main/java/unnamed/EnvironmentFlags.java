package unnamed;

/**
 * Whether the app runs on one of the devices that AppUiUtils names one by one (a Huawei HWANE, a
 * Nokia B2N, a OnePlus 6 or 6T, a Redmi joyeuse, a Samsung A05s, J7 or On7 on API 27+, and the
 * older Samsung q4q/SCG16/SC-55C); there the physics layout shows no content.
 */
public final class EnvironmentFlags {
    private EnvironmentFlags() {
    }

    public static boolean isAffected() {
        return AppUiUtils.isHuaweiDevice() || AppUiUtils.isNokiaB2N() || AppUiUtils.isOnePlus6() || AppUiUtils.isOnePlus6T()
                || AppUiUtils.isRedmiJoyeuse() || AppUiUtils.isSamsungA05s() || AppUiUtils.isSamsungJ7Xelte()
                || AppUiUtils.isSamsungOn7Xelte() || AppUiUtils.isSamsungLegacyDevice();
    }
}
