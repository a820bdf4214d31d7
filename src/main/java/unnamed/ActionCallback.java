package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.Unit;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.ByteString;

/**
 * One Action whose behaviour is picked by variant. value and target mean something different in
 * each case.
 */
public final class ActionCallback implements Action {
  public final byte variant;

  public final long value;
  public final Object target;

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0 -> {
        final Completion completion = (Completion) this.target;
        return ((CompletionImpl) completion).complete(this.value);
      }
      case 1 -> {
        ((ComposableFunction) this.target).invoke(Long.valueOf(this.value));
        return Unit.INSTANCE;
      }
      case 2 -> {
        final long businessId = this.value;
        PlacemarkActionSheetFragment placemarkActionSheetFragment = (PlacemarkActionSheetFragment) this.target;
        // Routing happens before the sheet is hidden, so a null view model throws only after the
        // route call.
        RouterService.routeToGOBikeshareSearchScreen(businessId);
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel = placemarkActionSheetFragment.placemarkActionSheetViewModel;
        if (placemarkActionSheetViewModel != null) {
          placemarkActionSheetViewModel.visibility.update(Boolean.FALSE);
          return Unit.INSTANCE;
        }
        Checks.throwUninitialized("placemarkActionSheetViewModel");
        throw null;
      }
      case 3 -> {
        // Sends a ping, or fails the socket when the previous ping got no pong
        RealWebSocket realWebSocket = (RealWebSocket) this.target;
        long currentTimeMillis = this.value;
        List list = RealWebSocket.Y;
        sendPing: {
          WebSocketWriter writer;
          int failedPing;
          locked: {
            // State is read and updated under the socket's lock, and the frame write happens after
            // the lock is released.
            synchronized (realWebSocket) {
              if (!realWebSocket.M) {
                writer = realWebSocket.v;
                if (writer != null) {
                  // X still being set means the last ping got no pong. Q is then the number of
                  // pings sent so far.
                  if (realWebSocket.X) {
                    failedPing = realWebSocket.Q;
                  } else {
                    failedPing = -1;
                  }
                  realWebSocket.Q++;
                  realWebSocket.X = true;
                  break locked;
                }
              }
              break sendPing;
            }
          }
          // If Q is 3 when a pong is missing, the message reports 2 successful ping/pongs.
          if (failedPing != -1) {
            RealWebSocket.h(realWebSocket,
                    new SocketTimeoutException(StringHelpers.appendTail(failedPing - 1, " successful ping/pongs)",
                    new StringBuilder("sent ping but didn't receive pong within ").append(realWebSocket.c)
                    .append("ms (after "))), null, 2);
          } else {
            try {
              if (false) {
                throw (IOException) null;
              }
              ByteString empty = ByteString.EMPTY;
              // Opcode 9 is the WebSocket ping frame, sent here with an empty payload.
              writer.b(empty, 9);
            } catch (IOException e) {
              RealWebSocket.h(realWebSocket, e, null, 2);
            }
          }
        }
        return currentTimeMillis;
      }
      default -> {
        final long color = this.value;
        Window window = (Window) this.target;
        View decorView = window.getDecorView();
        TaggedHolder windowControllerFactory = new TaggedHolder(decorView);
        // API 35 and up, API 30 to 34, and older versions each use their own window controller.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new WindowControllerApi35(window, windowControllerFactory)
                : sdkInt >= 30 ? new WindowControllerApi30(window, windowControllerFactory)
                : new WindowControllerLegacy(window, windowControllerFactory)).setStatusBarColor(KColorsKt.toArgb(color));
        return Unit.INSTANCE;
      }
    }
  }

  public ActionCallback(Object target, long value, byte variant) {
    this.variant = variant;
    this.target = target;
    this.value = value;
  }

  public ActionCallback(long businessId, PlacemarkActionSheetFragment placemarkActionSheetFragment) {
    this.variant = 2;
    this.value = businessId;
    this.target = placemarkActionSheetFragment;
  }
}
