// Stand-in for the editParams function glance (androidx.glance.appwidget) passes when it makes an
// action's intent, under the name the re-homed glance code in `unnamed` gives it: it returns the
// parameters to use in place of those given.
package unnamed;

public interface ParamsEditor {
    ParameterSet edit(ParameterSet parameters);
}
