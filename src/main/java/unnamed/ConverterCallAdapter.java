/*
 * A ServiceMethod whose adapt step hands the prepared call to the stored CallAdapter and returns
 * its result; the argument array is not passed on.
 */
package unnamed;

import okhttp3.Call;

public final class ConverterCallAdapter extends ServiceMethod {
   public final CallAdapter converter;

   public ConverterCallAdapter(RetrofitConfig config, Call.Factory callFactory, ServiceMethodOptions options, CallAdapter converter) {
      super(config, callFactory, options);
      this.converter = converter;
   }

   @Override
   public final Object adapt(RequestArgs call, Object[] args) {
      return converter.convert(call);
   }
}
