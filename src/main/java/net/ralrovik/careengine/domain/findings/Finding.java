/*
 * Deprecated contract for a rule finding, naming the rule by name and id and collecting Fact
 * evidence.
 */
package net.ralrovik.careengine.domain.findings;

import java.util.List;

import net.ralrovik.careengine.domain.fact.Fact;

@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public interface Finding {

  public String getRuleName();

  public long getRuleId();

  public List<Fact> getEvidences();

  public void addEvidence(Fact evidence);
}
