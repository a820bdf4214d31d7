/*
 * Serves two unrelated callers through the same five fields, whose meaning depends on which
 * interface method is called. As a listener action, accept reports a load error to a
 * SourceEventListener, using a dispatcher's window index and period id along with load info, load
 * data and an IOException taken from the fields. As an RxJava function, apply turns a
 * LoginResponse into a Single, sending it through a new login and an order flow only for one
 * failure result.
 */
package unnamed;

import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.calvalio.droid.shared.model.cpp.MapLayer;

import java.io.IOException;
import java.io.Serializable;

public final class LoginResponseMapper implements ListenerAction, io.reactivex.functions.Function {
   public final Object source;
   public final Object layer;
   public final Object login;
   public final Serializable errorMessage;
   /**
    * Passed as the last onLoadError argument in accept and as the third ExternalLoginTask argument
    * in apply.
    */
   public final boolean cacheResult;

   public LoginResponseMapper(Object source, Object layer, Object login, Serializable errorMessage, boolean cacheResult) {
      this.source = source;
      this.layer = layer;
      this.login = login;
      this.errorMessage = errorMessage;
      this.cacheResult = cacheResult;
   }

   @Override
   public void accept(Object listener) {
      // Here the fields must hold a dispatcher, LoadInfo, LoadData and IOException, or the casts
      // throw ClassCastException.
      SourceEventDispatcher dispatcher = (SourceEventDispatcher)this.source;
      LoadInfo loadInfo = (LoadInfo)this.layer;
      LoadData loadData = (LoadData)this.login;
      IOException error = (IOException)this.errorMessage;
      ((SourceEventListener)listener).onLoadError(dispatcher.windowIndex, dispatcher.periodId, loadInfo, loadData, error, this.cacheResult);
   }

   // Retries the login after signing in again when the account is bound to another device.
   @Override
   public Object apply(Object value) {
      BelsavikTicketService service = (BelsavikTicketService)this.source;
      MapLayer mapLayer = (MapLayer)this.layer;
      String username = (String)this.login;
      String password = (String)this.errorMessage;
      LoginResponse response = (LoginResponse)value;
      if(response.getLoginResult() == LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE) {
         // Builds a chain: require sign-in for the map layer, then flat-map into an
         // ExternalLoginTask with the same username and password, then flat-map into a
         // MapLayerOrderFlow for the same service and layer. Each step runs only after the
         // previous Single succeeds, and an error at any step ends the chain.
         io.reactivex.Single signedIn = service.requireSignedIn(mapLayer);
         ExternalLoginTask loginTask = new ExternalLoginTask(username, password, this.cacheResult);
         // onAssembly routes the new Single through any RxJavaPlugins assembly hook before it is
         // used.
         io.reactivex.Single loggedIn = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, loginTask));
         MapLayerOrderFlow orderFlow = new MapLayerOrderFlow(service, mapLayer, (byte)0);
         return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(loggedIn, orderFlow));
      }

      // Any other login result is emitted unchanged as a single-value Single.
      return io.reactivex.Single.just(response);
   }
}
