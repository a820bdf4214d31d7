/*
 * Implements many single-method callback interfaces with one class whose instances carry two
 * untyped references, payload and target. Each callback casts them to the types its case expects,
 * so an instance works only for the callback and tag it was built for; any other use fails on a
 * cast. Methods with several behaviours branch on tag and send every unlisted tag to their else
 * branch, while the rest ignore tag. Most branches just hand payload, target and the callback
 * argument to another service or helper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.camera.core.processing.util.GLUtils.InputFormat

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.model.mutation.MutationBatchResult
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.firestore.remote.GrpcCallProvider
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.messaging.EnhancedIntentService
import com.belsavik.justride.sdk.AccountUseCases
import com.belsavik.justride.sdk.AndroidJustRideSdk
import com.belsavik.justride.sdk.PurchaseUseCases
import com.belsavik.justride.sdk.models.account.EntitlementSummary
import com.belsavik.justride.sdk.models.account.ProductRestriction
import com.belsavik.justride.sdk.models.purchase.Card
import com.belsavik.justride.sdk.models.purchase.UpdateCardData
import com.belsavik.justride.sdk.platform.lifecycle.ForegroundDetector
import com.belsavik.justride.sdk.service_locator.ServiceLocator
import com.calvalio.droid.R
import com.calvalio.droid.choose_on_map.ChooseOnMapBarView
import com.calvalio.droid.choose_on_map.ChooseOnMapScreen
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.royale.AppThemePickerScreen
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.LeaderboardScreen
import com.calvalio.droid.royale.views.AvatarPickerEmojisView
import com.calvalio.droid.royale.views.AvatarPickerRoyalePromotionView
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService
import com.calvalio.droid.shared.model.ResponseWrapper
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier
import com.calvalio.droid.shared.service.GoService
import com.calvalio.droid.shared.util.ImageDownloader

import io.ably.lib.rest.Auth
import io.ably.lib.types.ErrorInfo

import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback object; [tag] selects which behaviour each callback method runs.
 */
class MultiplexedCallback(
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
    @JvmField val tag: Byte
) : Continuation<Any?, Any?>, ForegroundDetector.OnAppForegroundedListener, OnApplyWindowInsetsListener,
    Auth.AuthUpdateResult, androidx.compose.ui.text.LinkInteractionListener, io.reactivex.CompletableOnSubscribe, IterationFinishedListener, ListenerEvent,
    io.reactivex.SingleOnSubscribe<Any?>, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>,
    TransitLib.OnFeedbackSentListener, OnCompleteListener<Any?>, Callback2,
    ValueConsumer, Supplier<Any?>, io.reactivex.ObservableOnSubscribe<Any?> {

    /**
     * Builds the tag-10 instance used by accept's failure branch, with the listener as payload and
     * the map layer as target.
     */
    constructor(service: DefaultActionablePlacemarkService, listener: LayerListener, mapLayer: MapLayer) :
        this(listener, mapLayer, 10.toByte())

    /**
     * Tags 2 and 4 return CONSUMED, so the insets go no further down the hierarchy; tag 7 and all
     * other tags return the incoming insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (tag.toInt()) {
            2 -> {
                val appThemePickerScreen = payload as AppThemePickerScreen
                val container = target as View
                // Only the top inset becomes padding; the bottom inset is kept on the screen, and
                // the container's bottom padding is left as it was.
                val systemInsets = insets.getInsets(519)
                appThemePickerScreen.bottomInset = systemInsets.bottom
                container.setPadding(container.paddingLeft, systemInsets.top, container.paddingRight, container.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
            4 -> {
                val content = payload as View
                val avatarPickerScreen = target as AvatarPickerScreen
                content.fitsSystemWindows = true
                val insetsImpl = insets
                val systemInsets = insetsImpl.getInsets(519)
                val bottomInset = systemInsets.bottom
                val topInset = systemInsets.top
                val imeBottom = insetsImpl.getInsets(8).bottom
                // When the keyboard is showing we want the keyboard height to be the bottom padding of the picker content
                var contentPadding = avatarPickerScreen.resources.getDimensionPixelSize(R.dimen.avatar_picker_search_margin_bottom)
                // With a 16px margin dimen and a 48px bottom inset, no keyboard gives a 64px
                // search margin and emoji spacing with zero content bottom padding. A 300px
                // keyboard gives 16px there and 300px of content bottom padding.
                if (imeBottom == 0) {
                    contentPadding += bottomInset
                }
                val binding = avatarPickerScreen.binding
                val searchParams = binding.search.layoutParams as ViewGroup.MarginLayoutParams
                searchParams.bottomMargin = contentPadding
                val promotionParams =
                    (binding.royalePromotion as AvatarPickerRoyalePromotionView).layoutParams as ViewGroup.MarginLayoutParams
                // Unlike the search margin, the promotion margin always includes the bottom inset,
                // whether or not the keyboard is shown.
                promotionParams.bottomMargin =
                    avatarPickerScreen.resources.getDimensionPixelSize(R.dimen.spacing_24) + bottomInset
                (binding.emojis as AvatarPickerEmojisView).setBottomSpacing(contentPadding)
                content.setPadding(0, topInset, 0, imeBottom)
                WindowInsetsCompat.CONSUMED
            }
            // Every gap here is 12dp computed from the shared density. The bar sits 12dp above the
            // bottom sheet, and when there is no state or sheet the sheet height falls back to
            // 12dp, so at density 2 the bar's margin is 24 + 24 = 48px.
            7 -> {
                val choosePlaceBinding = payload as ScreenBinding
                val screen = target as ChooseOnMapScreen
                val topPadding = insets.getInsets(519).top
                val bar: View = choosePlaceBinding.floatingBar as ChooseOnMapBarView
                val layoutParams = bar.layoutParams as ViewGroup.MarginLayoutParams
                val state = screen.state.value as ChooseOnMapState?
                val sheetHeight = state?.bottomSheet?.height()
                    ?: FloatRounding.round(ColorSpecHelper.getInstance().density * 12.0f)
                layoutParams.bottomMargin = FloatRounding.round(ColorSpecHelper.getInstance().density * 12.0f) + sheetHeight
                // Each layoutParams object is assigned back so the view picks up the changed
                // margin or height.
                bar.layoutParams = layoutParams
                val topSpacer = choosePlaceBinding.statusBarGradient as View
                val layoutParams2 = topSpacer.layoutParams as ViewGroup.LayoutParams
                // The gradient's height and the top container's margin both equal 12dp plus the
                // top inset.
                layoutParams2.height = FloatRounding.round(ColorSpecHelper.getInstance().density * 12.0f) + topPadding
                topSpacer.layoutParams = layoutParams2
                val topContainer: View = choosePlaceBinding.topContent as LinearLayout
                val layoutParams3 = topContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams3.topMargin = FloatRounding.round(ColorSpecHelper.getInstance().density * 12.0f) + topPadding
                topContainer.layoutParams = layoutParams3
                insets
            }
            else -> {
                // Any tag other than 2, 4 or 7 lands here and expects a View payload and a
                // LeaderboardScreen target; the bottom inset is stored before applyBottomInset is
                // called.
                val container = payload as View
                val leaderboardScreen = target as LeaderboardScreen
                val systemInsets = insets.getInsets(519)
                container.setPadding(container.paddingLeft, systemInsets.top, container.paddingRight, container.paddingBottom)
                leaderboardScreen.bottomInset = systemInsets.bottom
                leaderboardScreen.applyBottomInset()
                insets
            }
        }

    /**
     * Ignores tag: wraps the flags with the collector's event times and hands them, along with the
     * player, to the metrics listener passed as the argument.
     */
    override fun consume(listener: Any?, flags: EventFlags) {
        val collector = payload as PlaybackAnalyticsCollector
        val player = target as PlaybackPlayer
        val events = PlaybackEvents(flags, collector.eventTimes)
        (listener as PlaybackMetricsListener).onEvents(player, events)
    }

    override fun accept(value: Any?) {
        // value is a SharingSystemFeed for tag 9, a Throwable for tag 10, and an array of
        // SharingSystemIdentifier for any other tag.
        when (tag.toInt()) {
            9 -> {
                val listener = target as LayerListener
                val feed = value as SharingSystemFeed
                RouterService.routeToAccountHistory(feed.ref)
                // Success is reported with a null error after routing to the feed's account
                // history.
                DefaultActionablePlacemarkService.deliverResult(listener, ResponseWrapper(true, null))
            }
            10 -> {
                val listener = payload as LayerListener
                val mapLayer = target as MapLayer
                val error = value as Throwable
                DefaultActionablePlacemarkService.deliverResult(listener, ResponseWrapper(false, error))
                // The failure goes to the listener first, then is recorded with the layer's
                // service id in the message and the original error as the cause.
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Was not able to find feed " + mapLayer.identifier.serviceId, error))
            }
            else -> {
                val activity = payload as TransitActivity
                val listener = target as LayerListener
                @Suppress("UNCHECKED_CAST")
                for (sharingIdentifier in value as Array<SharingSystemIdentifier>) {
                    val service = MapBusinessService.getService<DefaultActionablePlacemarkService>(sharingIdentifier, activity)
                    service.removeListener(listener)
                    service.addListener(listener)
                    service.refresh(sharingIdentifier)
                }
            }
        }
    }

    /**
     * Tag 17 maps a download through an ImageDownloadCallback tagged 2. Tags 27, 28 and the rest
     * wrap the use case in a UseCaseCall tagged 17, 15 and 18, so the type of value must match the
     * tag.
     */
    override fun apply(value: Any): Any? = when (tag.toInt()) {
        17 -> {
            val downloader = payload as ImageDownloader
            val service = target as GoService
            val url = value as String
            val request = downloader.load(service, url)
            val callback = ImageDownloadCallback(downloader, url, 2.toByte())
            // Wrapping in onAssembly lets any installed RxJava assembly hook see the new Single.
            io.reactivex.plugins.RxJavaPlugins.onAssembly(io.reactivex.internal.operators.single.SingleMap(request, callback))
        }
        27 -> {
            val card = payload as Card
            val updateData = target as UpdateCardData
            val purchaseUseCases = value as PurchaseUseCases
            UseCaseCalls.runPurchaseCall(UseCaseCall(purchaseUseCases, card, updateData, 17.toByte()))
        }
        28 -> {
            val summary = payload as EntitlementSummary
            val id = target as String
            val accountUseCases = value as AccountUseCases
            UseCaseCalls.runAccountCall(UseCaseCall(accountUseCases, summary, id, 15.toByte()))
        }
        else -> {
            // Any tag other than 17, 27 or 28 expects a ProductRestriction payload and an
            // AccountUseCases value.
            val productRestriction = payload as ProductRestriction
            val id = target as String
            val accountUseCases = value as AccountUseCases
            UseCaseCalls.runAccountCall(UseCaseCall(accountUseCases, productRestriction, id, 18.toByte()))
        }
    }

    /**
     * Ignores tag: picks YUV only when the camera config enables YUV support and the event reports
     * YUV; otherwise it uses DEFAULT.
     */
    override fun accept2(ca: Event2) {
        val transformer = payload as FrameTransformer
        val coreCameraPipe = target as CameraPipeConfig
        var inputFormat = InputFormat.DEFAULT
        if (coreCameraPipe.yuvSupport.isEnabled() && ca.isYuv) {
            inputFormat = InputFormat.YUV
        }
        val pipeline = transformer.pipeline
        // Both GlChecks calls run before the format is compared, so they apply even when nothing
        // changes.
        GlChecks.checkState(pipeline.initialized as AtomicBoolean, true)
        GlChecks.checkThread(pipeline.glThread as Thread)
        // The pipeline config is reapplied only when the chosen format differs from the current
        // one, so repeated events with the same format leave the pipeline alone.
        if (pipeline.inputFormat as InputFormat != inputFormat) {
            pipeline.inputFormat = inputFormat
            pipeline.applyConfig(pipeline.config)
        }
    }

    /**
     * Ignores tag and opens the URL stored on the span in payload, using target as the Context,
     * only when that URL is not blank.
     */
    override fun onClick(link: androidx.compose.ui.text.LinkAnnotation) {
        val uRLSpan = payload as URLSpan
        val context = target as Context
        val url = uRLSpan.url
        if (!StringUtils2.isBlank(url)) {
            LinkOpener.open(uRLSpan.url, context, io.intercom.android.sdk.c.a().j.b(), false)
        }
    }

    /**
     * Notifies every listener in the service's set that the layer was UPDATED, with null as the
     * second argument, then completes; an exception from a listener skips onComplete.
     */
    override fun subscribe(emitter: io.reactivex.CompletableEmitter) {
        val jsPackageService = payload as JsPackageService
        val mapLayer = target as MapLayer
        @Suppress("UNCHECKED_CAST")
        for (listener in jsPackageService.getListeners() as HashSet<SharingSystemListener>) {
            listener.onLayerChanged(mapLayer, null, LayerChangeKind.UPDATED)
        }
        emitter.onComplete()
    }

    /**
     * Tags 20, 21 and 22 pass a String, MutationBatchResult or LruGarbageCollector target to a
     * LocalStore helper; any other tag expects BundleMetadata.
     */
    override fun get(): Any? {
        val localStore = payload as LocalStore
        return when (tag.toInt()) {
            20 -> LocalStore.n(localStore, target as String)
            21 -> LocalStore.m(localStore, target as MutationBatchResult)
            22 -> LocalStore.s(localStore, target as LruGarbageCollector)
            else -> LocalStore.f(localStore, target as BundleMetadata)
        }
    }

    /**
     * Ignores tag and forwards target and the emitter to the map service's handleResult.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        (payload as MapBusinessService).handleResult(target as HttpHeader, emitter)
    }

    /**
     * Ignores tag. Only events with a media period id are used, and each is tagged with the
     * session id resolved for that timeline and period.
     */
    override fun invoke(listener: Any?) {
        val eventTime = payload as PlaybackEventTime
        val loadInfo = target as MediaLoadInfo
        val collector = listener as PlaybackMetricsListener
        val mediaPeriodId = eventTime.mediaPeriodId
        if (mediaPeriodId != null) {
            val format = loadInfo.format
            val sessionManager = collector.sessionManager
            val sessionId = sessionManager.getSessionId(eventTime.timeline, mediaPeriodId)
            val formatUpdate = FormatUpdate(format, sessionId, 7.toByte())
            val trackType = loadInfo.trackType
            // Track types 0 and 2 both fill pendingVideoFormat, 1 fills audio, 3 fills text, and
            // any other value drops the update.
            if (trackType == 0) {
                collector.pendingVideoFormat = formatUpdate
            } else if (trackType == 1) {
                collector.pendingAudioFormat = formatUpdate
            } else if (trackType == 2) {
                collector.pendingVideoFormat = formatUpdate
            } else if (trackType == 3) {
                collector.pendingTextFormat = formatUpdate
            }
        }
    }

    /**
     * Refreshes the SDK's saved data from the service locator each time the app comes to the
     * foreground.
     */
    override fun onAppForegrounded() {
        (payload as AndroidJustRideSdk).refreshSavedData(target as ServiceLocator)
    }

    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.b(payload as EnhancedIntentService, target as Intent, task)
    }

    override fun onFeedbackSent(message: String, success: Boolean) {
        val feedbackDialog = payload as android.app.Dialog
        val feedbackCallback = target as (Any?) -> Any?
        if (feedbackDialog.isShowing()) {
            feedbackDialog.dismiss()
        }
        feedbackCallback.invoke(message)
    }

    override fun onUpdate(success: Boolean, errorInfo: ErrorInfo?) {
        Auth.a(payload as Auth.RenewAuthResult, target as Auth.TokenDetails, success, errorInfo)
    }

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val purchaseUseCases = payload as PurchaseUseCases
        val str = target as String
        // Marks the purchase successful and emits true; a thrown exception becomes an error.
        // Neither is emitted once the emitter is disposed, so a disposed subscriber gets nothing.
        try {
            purchaseUseCases.markPurchaseAsSuccessful(str)
            if (!emitter.isDisposed()) {
                emitter.onSuccess(true)
                return
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed()) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Tag 0 hands the task to an AggregateQuery helper with a TaskCompletionSource, tag 8 to a
     * Datastore helper with a HashMap, and any other tag to a GrpcCallProvider helper with a
     * method descriptor.
     */
    override fun then(task: Task<Any?>): Any? = when (tag.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            AggregateQuery.a(payload as AggregateQuery, target as TaskCompletionSource<Any?>, task)
        }
        8 -> {
            Datastore.b(payload as Datastore, target as HashMap<*, *>, task)
        }
        else -> {
            GrpcCallProvider.f(payload as GrpcCallProvider, target as io.grpc.MethodDescriptor<*, *>, task)
        }
    }
}
