/*
 * Carries one product-recommendation notification. It holds flags for batch, completion and reset
 * or cancel, plus the run schedule, account, supplier and run ids. It also holds the batch number
 * and batch count for its cycle, and a map of recommended-product lists keyed by Long. The
 * constructor fixes every scalar field, and only the run id can be changed afterwards. The map is
 * filled through its getter.
 */
package net.ralrovik.careengine.program;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.dvo.RecommendedProductForMemberWrapper;

public final class RecommendProductNotification implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Each boxed field here is set from a primitive argument in the constructor, so none is null
   * right after construction.
   */
  private Boolean        isBatch;
  private Boolean        isCompleted;
  private Boolean        isResetOrCanceled;
  private Long           ceRunScheduleId;
  private Long           accountId;
  private Long           ahmSupplierId;
  private Long           memberRecommendRunId;

  // Batch ID for the current object
  private Long           batchId;

  // Total number of batches in the cycle.
  private Long           totalNoOfBatches;

  /**
   * Created empty and handed out as-is by getDataList, so callers add entries to this map
   * directly.
   */
  private Map<Long, ArrayList<RecommendedProductForMemberWrapper>> dataList = new HashMap<Long, ArrayList<RecommendedProductForMemberWrapper>>();

  public RecommendProductNotification(boolean isBatch, boolean isCompleted, boolean isResetOrCanceled, long ceRunScheduleId, long accountId, long ahmSupplierId, long mrrId, long batchId, long totalNoOfBatches)
  {
    this.isBatch = isBatch;
    this.isCompleted = isCompleted;
    this.isResetOrCanceled = isResetOrCanceled;
    this.ceRunScheduleId = ceRunScheduleId;
    this.accountId = accountId;
    this.ahmSupplierId = ahmSupplierId;
    setMemberRecommendRunId(mrrId);
    this.batchId = batchId;
    this.totalNoOfBatches = totalNoOfBatches;
  }

  /**
   * Returns the negation of isBatch, so every notification is exactly one of the two kinds.
   */
  public boolean isRT()
  {
    return !isBatch;
  }

  public boolean isBatch()
  {
    return isBatch;
  }

  public boolean isCompleted()
  {
    return isCompleted;
  }

  public boolean isResetOrCanceled()
  {
    return isResetOrCanceled;
  }

  public long getCERunScheduleId()
  {
    return ceRunScheduleId;
  }

  public long getAccountId()
  {
    return accountId;
  }

  public long getAhmSupplierId()
  {
    return ahmSupplierId;
  }

  public long getMemberRecommendRunId()
  {
    return memberRecommendRunId;
  }

  public Map<Long, ArrayList<RecommendedProductForMemberWrapper>> getDataList()
  {
    return dataList;
  }

  public Long getBatchId()
  {
    return batchId;
  }

  public Long getTotalNoOfBatches()
  {
    return totalNoOfBatches;
  }

  /**
   * Accepts a null Long, after which getMemberRecommendRunId throws NullPointerException when it
   * unboxes the value.
   */
  public void setMemberRecommendRunId(Long memberRecommendRunId)
  {
    this.memberRecommendRunId = memberRecommendRunId;
  }

  @Override
  public String toString()
  {
    // Includes the whole dataList, so the text grows with every entry and depends on each
    // wrapper's own toString.
    return "RecommendProductNotification [isBatch=" + isBatch + ", isCompleted=" + isCompleted + ", isResetOrCanceled=" + isResetOrCanceled + ", ceRunScheduleId="
        + ceRunScheduleId + ", accountId=" + accountId + ", ahmSupplierId=" + ahmSupplierId + ", memberRecommendRunId="
        + memberRecommendRunId + ", batchId=" + batchId + ", totalNoOfBatches=" + totalNoOfBatches + ", dataList=" + dataList + "]";
  }
}
