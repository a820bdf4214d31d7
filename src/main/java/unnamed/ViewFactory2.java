package unnamed;

public interface ViewFactory2 extends FactoryBase {
    ResolvedView resolve(LayoutKey layoutId);
}
