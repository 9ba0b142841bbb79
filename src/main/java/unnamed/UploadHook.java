/*
 * Callback points that JGit's UploadPack invokes around fetch negotiation and pack sending; each
 * method may throw ServiceMayNotContinueException to stop the service. NOOP is an implementation
 * whose callbacks all return without acting.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Interface application protocols to plug into the {@link org.eclipse.jgit.transport.UploadPack} processing methods.
 */
public interface UploadHook {
  /** 一种啥事也不干的空实现 */
  static UploadHook NOOP = new UploadHook() {
    // Returns at once whatever the wants or offered count, so NOOP never stops negotiation.
    @Override
    public void onNegotiateRoundBegin(UploadPack up, Collection<? extends ObjectId> wants,
                                      int cntOffered) throws ServiceMayNotContinueException {
    }

    // Empty, so pack sending proceeds unchanged.
    @Override
    public void onPackSend(UploadPack up, Collection<? extends ObjectId> wants,
                           Collection<? extends ObjectId> haves) throws ServiceMayNotContinueException {
    }

    // Names the parameter haves where the interface says peerHas; only the name differs, and the
    // argument is the same.
    @Override
    public void onNegotiateRoundEnd(UploadPack up, Collection<? extends ObjectId> haves,
                                    int cntCommon, int cntNotFound, boolean ready) throws ServiceMayNotContinueException {
    }
  };

  /**
   * Called when a negotiation round begins.
   */
  void onNegotiateRoundBegin(UploadPack up, Collection<? extends ObjectId> wants,
                             int cntOffered) throws ServiceMayNotContinueException;

  /**
   * Called before sending pack data.
   */
  void onPackSend(UploadPack up, Collection<? extends ObjectId> wants,
                  Collection<? extends ObjectId> haves) throws ServiceMayNotContinueException;

  /**
   * Called when a negotiation round ends.
   */
  void onNegotiateRoundEnd(UploadPack up, Collection<? extends ObjectId> peerHas,
                           int cntCommon, int cntNotFound, boolean ready) throws ServiceMayNotContinueException;
}
