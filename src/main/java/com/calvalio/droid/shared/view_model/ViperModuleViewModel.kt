package com.calvalio.droid.shared.view_model

import android.app.Application
import com.calvalio.droid.shared.service.ViperModuleProtocolService

/**
 * A screen module's view model, typed by the model its protocol sends and by its business
 * service; the business service is the protocol service that BaseViewModel drives.
 */
abstract class ViperModuleViewModel<M, S : ViperModuleProtocolService<M>>(
    application: Application,
    val businessService: S,
) : BaseViewModel(application, businessService)
