package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label
import java.io.Serializable

/**
 * One alert of a service alerts list: its colors, icon and title, the content with an optional
 * image and its action, the stop, the posting and start dates, the source, an optional head and the
 * action a tap on the alert sends.
 */
class ServiceAlertsCellAlert(
    @JvmField val backgroundColor: Colors?,
    @JvmField val icon: ImageViewModel?,
    @JvmField val title: Label?,
    @JvmField val detailColor: Colors?,
    @JvmField val content: SmartString?,
    @JvmField val contentImageUrl: String?,
    @JvmField val contentImageAction: UserAction?,
    @JvmField val contentImageDescription: SmartString?,
    @JvmField val stop: String?,
    @JvmField val postedOn: SmartString?,
    @JvmField val startingOn: SmartString?,
    @JvmField val source: String?,
    @JvmField val headImage: ImageViewModel?,
    @JvmField val headTitle: SmartString?,
    @JvmField val action: UserAction
) : ServiceAlertsCell
