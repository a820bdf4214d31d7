/*
 * Immutable holder of capture configs, a request template number and session config options. The
 * constructor rejects null configs or options, so hashCode and toString can read both directly.
 */
package unnamed;

import java.util.List;

public final class MainCaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final CameraRequest sessionConfigOptions;

    public MainCaptureParams(List configs, int requestTemplate, CameraRequest sessionConfigOptions) {
        if (configs == null) {
            throw new NullPointerException("configs");
        }
        if (sessionConfigOptions == null) {
            throw new NullPointerException("sessionConfigOptions");
        }
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionConfigOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainCaptureParams)) {
            return false;
        }
        MainCaptureParams otherParams = (MainCaptureParams) other;
        // Configs and options are compared with ObjectUtils.objectsEqual, and the template as a
        // plain int.
        return ObjectUtils.objectsEqual(this.configs, otherParams.configs)
                && this.requestTemplate == otherParams.requestTemplate
                && ObjectUtils.objectsEqual(this.sessionConfigOptions, otherParams.sessionConfigOptions);
    }

    @Override
    public final int hashCode() {
        // Starts from the configs' hash times 31, folds in requestTemplate with
        // HashCombiner.combineHash, then adds the options' hash.
        int aggregate = this.configs.hashCode() * 31;
        int combined = HashCombiner.combineHash(this.requestTemplate, aggregate, 31);
        return this.sessionConfigOptions.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String configsValue = String.valueOf(this.configs);
        int requestTemplateValue = this.requestTemplate;
        String sessionConfigOptionsValue = String.valueOf(this.sessionConfigOptions);
        // The template is printed as the name RequestTemplateNames.nameOf gives for it, not as the
        // raw int.
        String requestTemplateValueString = RequestTemplateNames.nameOf(requestTemplateValue);
        StringBuilder builder = new StringBuilder();
        builder.append("MainCaptureParams(configs=");
        builder.append(configsValue);
        builder.append(", requestTemplate=");
        builder.append(requestTemplateValueString);
        builder.append(", sessionConfigOptions=");
        builder.append(sessionConfigOptionsValue);
        builder.append(")");
        return builder.toString();
    }
}
