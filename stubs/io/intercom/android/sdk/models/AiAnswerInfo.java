// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.AiAnswerInfo, the information about an
// AI answer that its info card shows. There is no Intercom service here, so none arrives from one.
package io.intercom.android.sdk.models;

public final class AiAnswerInfo {
}
