/*
 * Wraps an EditableConfig for stream sharing and turns a snapshot of it into a SharedStreamConfig.
 * The no-argument constructor creates a fresh config. The config-taking constructor accepts only a
 * missing target class or StreamSharingUseCase: it sets the capture type to STREAM_SHARING, forces
 * the target class, and adds a target name of the canonical class name, a hyphen and a random UUID
 * when none exists. Any other target class goes to ExceptionHelpers.fail.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.UUID;

public final class StreamSharingConfigBuilder implements CameraConfigProvider, ConfigProvider {
    public final byte mode;
    public final EditableConfig config;

    @Override
    public EditableConfig getMutableConfig() {
        // Mode 0 comes from the no-argument constructor, which creates its own editable config.
        switch(this.mode) {
            case 0:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseConfigOption getUseCaseConfig() {
        return new SharedStreamConfig(CameraSessionUtil.snapshot(this.config));
    }

    public StreamSharingConfigBuilder() {
        this.mode = (byte)0;
        this.config = EditableConfig.create();
    }

    public StreamSharingConfigBuilder(EditableConfig config) {
        this.mode = 1;
        this.config = config;
        ConfigOption configOption = CameraXConfigKeys.TARGET_CLASS;
        Class targetClass = (Class)config.retrieve(configOption, null);
        if (targetClass == null || targetClass.equals(StreamSharingUseCase.class)) {
            config.insert(UseCaseConfigOption.CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
            config.insert(configOption, StreamSharingUseCase.class);
            ConfigOption configOption2 = CameraXConfigKeys.TARGET_NAME;
            if (config.retrieve(configOption2, null) == null) {
                config.insert(configOption2, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
            return;
        } else {
            ExceptionHelpers.fail("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
    }
}
