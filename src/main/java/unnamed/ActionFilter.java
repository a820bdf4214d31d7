/*
 * Accepts or rejects an ActionRequest, and reports whether it is enabled.
 */
package unnamed;

public interface ActionFilter {
   boolean accepts(ActionRequest request);

   boolean isEnabled();
}
