/*
 * Acts as the flow collector for four unrelated targets, selected by kind: 0 is an avatar picker
 * screen, 1 is a paging producer scope, 2 is a profile bottom sheet screen, and any other value is
 * a subscription screen. emit casts the target and the emitted value for that kind and performs
 * the action for a named event, or forwards the item to the producer. getFunctionDelegate
 * describes the target method as a Kotlin function reference, and equals and hashCode both rely on
 * it. A target whose type does not match kind fails its cast with ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.paging.x
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import com.calvalio.droid.R
import com.calvalio.droid.profile_bottom_sheet.ProfileBottomSheetScreen
import com.calvalio.droid.profile_bottom_sheet.service.ProfileBottomSheetBusinessService
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.service.AvatarPickerBusinessService
import com.calvalio.droid.royale_subscription_screen.RoyaleSubscriptionScreen
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.royale.view_model.AvatarPickerViewModel
import com.calvalio.droid.profile_bottom_sheet.view_model.ProfileBottomSheetViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionEventHandler(
    val target: Any?,
    val kind: Byte
) : ValueCollector, FunctionDelegateHolder {

    /**
     * Every branch runs the same test, so kind only affects equality through the reference that
     * getFunctionDelegate builds.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0.toByte() -> {
                other is ValueCollector && other is FunctionDelegateHolder
                        && getFunctionDelegate() == other.getFunctionDelegate()
            }
            1.toByte() -> {
                other is ValueCollector && other is FunctionDelegateHolder
                        && getFunctionDelegate() == other.getFunctionDelegate()
            }
            2.toByte() -> {
                other is ValueCollector && other is FunctionDelegateHolder
                        && getFunctionDelegate() == other.getFunctionDelegate()
            }

            else -> other is ValueCollector && other is FunctionDelegateHolder
                    && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * Each call builds a new reference that records the receiver, its class, and the method's name
     * and JVM signature. Two handlers are equal exactly when these references are equal.
     */
    override fun getFunctionDelegate(): CallableFunction {
        return when (kind) {
            0.toByte() -> AdaptedFunctionReference(
                2,
                target as AvatarPickerScreen,
                AvatarPickerScreen::class.java,
                "onActionEvent",
                "onActionEvent(Lcom/calvalio/droid/shared/model/cpp/ActionEvent;)V",
                4
            )

            1.toByte() -> FunctionReferenceImpl(
                2,
                target as ChannelSender,
                ChannelSender::class.java,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
            2.toByte() -> AdaptedFunctionReference(
                2,
                target as ProfileBottomSheetScreen,
                ProfileBottomSheetScreen::class.java,
                "onActionEvent",
                "onActionEvent(Lcom/calvalio/droid/shared/model/cpp/ActionEvent;)V",
                4
            )

            else -> AdaptedFunctionReference(
                2,
                target as RoyaleSubscriptionScreen,
                RoyaleSubscriptionScreen::class.java,
                "onActionEvent",
                "onActionEvent(Lcom/calvalio/droid/shared/model/cpp/ActionEvent;)V",
                4
            )
        }
    }

    /**
     * Uses the same reference as equals, so equal handlers get equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Returns Unit once an event is handled, passes COROUTINE_SUSPENDED through for kind 1, and
     * returns null after Preconditions2.fail for an unknown event name.
     */
    override fun emit(value: Any?, continuation: Continuation): Any? {
        return when (kind) {
            0.toByte() -> {
                val it: ActionEvent = value as ActionEvent
                val screen: AvatarPickerScreen = target as AvatarPickerScreen
                if (it.name == "EditEmail") {
                    // If the screen is not attached to an activity, nothing opens, but Unit is
                    // still returned.
                    screen.getActivity()?.let { activity: Context ->
                        val vm: AvatarPickerViewModel = screen.getViewModel() as AvatarPickerViewModel
                        val parts: List<String> = (vm.businessService as AvatarPickerBusinessService).getStringValue(it).split(";")
                        val aboutAndSubject: Pair<String, String>? =
                            if (parts.size == 2) Pair(parts.first(), parts[1])
                        else null
                        aboutAndSubject?.let { (about: String, subject: String) ->
                            val emailIntent = Intent("android.intent.action.SENDTO").apply {
                                // Only the subject is passed through Uri.encode, so spaces and
                                // other reserved characters in it are escaped. The address is
                                // inserted as it is.
                                setData(Uri.parse("mailto:$about?subject=${Uri.encode(subject)}"))
                            }
                            // The chooser lets the user pick among the installed email clients.
                            val chooserIntent = Intent.createChooser(emailIntent, activity.getString(R.string.choose_email_client))
                            activity.startActivity(chooserIntent)
                        }
                    }
                    Unit
                } else {
                    Preconditions2.fail("Unknown navigation event ${it.name}")
                    null
                }
            }

            1.toByte() -> {
                // Items of any other type fail this cast.
                val p1: PagingItem = value as PagingItem
                val producerScope: x = target as x
                // Pass the suspension marker through; otherwise the send completed
                val result = producerScope.b_2.o(continuation, p1)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }

            2.toByte() -> {
                val event: ActionEvent = value as ActionEvent
                val screen: ProfileBottomSheetScreen = target as ProfileBottomSheetScreen
                // A "Shortcut" event is accepted and does nothing.
                when (event.name) {
                    "Shortcut" -> Unit
                    "Review" -> {
                        // Without a Context, emit returns Unit at once.
                        val context: Context = screen.getContext() ?: return Unit
                        val id = context.getString(R.string.transit_package_id)
                        val marketIntent = Intent("android.intent.action.VIEW").apply {
                            setData(Uri.parse(context.getString(R.string.market_url, id)))
                        }
                        // First tries the market URL. If no activity handles it, the same intent
                        // is retried with the web store URL, and if that also fails, a short toast
                        // reports the error.
                        try {
                            context.startActivity(marketIntent)
                        } catch (e: ActivityNotFoundException) {
                            marketIntent.setData(
                                Uri.parse(
                                    context.getString(
                                        R.string.google_play_url,
                                        id
                                    )
                                )
                            )
                            try {
                                context.startActivity(marketIntent)
                            } catch (inner: ActivityNotFoundException) {
                                Toast.makeText(
                                    context,
                                    R.string.google_play_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        Unit
                    }

                    "ShareText" -> {
                        val context: Context = screen.getContext() ?: return Unit
                        val shareText = context.getString(R.string.share_with_friends)
                        val shareIntent = Intent("android.intent.action.SEND").apply {
                            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                            addFlags(1)
                            setType("text/plain")
                            putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name))
                            putExtra("android.intent.extra.TEXT", shareText)
                            // The chooser is started inside apply, after the type and both extras
                            // are set.
                            context.startActivity(Intent.createChooser(this, "Share via"))
                        }
                        Unit
                    }

                    "ChangeThemeMode" -> {
                        val context: Context = screen.getContext() ?: return Unit
                        val vm: ProfileBottomSheetViewModel = screen.getViewModel() as ProfileBottomSheetViewModel
                        val mode = (vm.businessService as ProfileBottomSheetBusinessService).getThemeMode(event)
                        ColorRoles.applyThemeMode(context, mode)
                        Unit
                    }

                    "ShowIntercom" -> {
                        val vm: ProfileBottomSheetViewModel = screen.getViewModel() as ProfileBottomSheetViewModel
                        val debugId = (vm.businessService as ProfileBottomSheetBusinessService).getStringValue(event)
                        val attributes = AttributesBuilder()
                        attributes.add(debugId, "Debug ID")
                        attributes.add(AnalyticsClient.getInstance().deviceId, "Amplitude Device ID")
                        // When the messenger is active, it is shown. Otherwise this branch only
                        // sends the user-attribute update and does not call show.
                        if (MessengerState.isActive()) {
                            MessengerClient.Companion.client().show()
                        } else {
                            MessengerClient.Companion.client().updateUser(AttributesUpdate(attributes), ResultCallback(16))
                        }
                        Unit
                    }

                    else -> {
                        Preconditions2.fail("Unknown navigation event ${event.name}")
                        null
                    }
                }
            }

            else -> {
                val e: ActionEvent = value as ActionEvent
                val screen: RoyaleSubscriptionScreen = target as RoyaleSubscriptionScreen
                // Only "ShowRestorePurchases" does anything here. Other names are ignored without
                // calling fail, and Unit is still returned.
                if (e.name == "ShowRestorePurchases") {
                    val callback: BooleanCallback = BooleanCallback(screen, 11)
                    // RevenueCat's restorePurchasesWith takes an error handler and then a success
                    // handler. Both wrap the same callback.
                    Purchases.sharedInstance.restorePurchasesWith(
                        PurchaseResultHandler(callback, 3),
                        PurchaseResultHandler(callback, 4)
                    )
                }
                Unit
            }
        }
    }
}
