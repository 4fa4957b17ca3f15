package app.integrity;

/** Holds the nonce sent with an integrity token request. */
public final class IntegrityRequest {
  /**
   * Must be set before a token request; a null nonce makes the request throw NullPointerException.
   */
  public String nonce;
}
