package unnamed;

/** An item of the ETA cards pager (ComposeContentLambda5 kind 1): a direct or a scheduled ETA. */
public interface EtaCardItem {
}
