package unnamed;

public final class SharedStateHolder extends BaseStateHolder {

   public static final LazyCreationResult instance;


   static {
      // Built once, in the static initializer, from SharedStateInitializer.factory.
      instance = kotlin.a.a(SharedStateInitializer.factory);
   }

   public SharedStateHolder(StateHolderConfig config) {
      super(config);
   }

}
