package unnamed;

/** A message encoding by its name in the message-encoding header ("gzip", "identity"). */
public interface MessageEncoding {
    String getMessageEncoding();
}
