// Stand-in for the Intercom SDK: where a help center route was opened from, under the recovered name its callers give it.
package unnamed;

public enum HelpCenterSources {
    DEFAULT
}
