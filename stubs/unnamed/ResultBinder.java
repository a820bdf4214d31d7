// Stand-in for Google Play services' object wrapper binder (IObjectWrapper) under the name the recovered code gives
// it: an object handed across a Play services binder.
package unnamed;

public interface ResultBinder extends com.google.android.gms.dynamic.IObjectWrapper {
}
