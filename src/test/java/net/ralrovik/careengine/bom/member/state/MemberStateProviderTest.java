/*
 * Checks two member-state behaviours: when read through MemberStateProviderIF, getProbabilityScore
 * returns the overall probable score rather than the element score or the plain score; and
 * createNewEpisode(true, true) on episode 2 yields a state with episode id 3 that remembers 2 as
 * its old episode id.
 */
package net.ralrovik.careengine.bom.member.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.domain.mhs.MemberStateProviderIF;

import org.junit.jupiter.api.Test;

class MemberStateProviderTest {

    @Test
    void probabilityScoreIsTheOverallProbableScore() {
        MemberStateProvider provider = new MemberStateProvider();
        provider.setProbableElementScore(0.2);
        provider.setOverallProbableScore(0.7);
        provider.setScore(5);
        MemberStateProviderIF asProvider = provider;
        assertEquals(0.7, asProvider.getProbabilityScore());
    }

    @Test
    void newEpisodeInPlaceRecordsThePriorEpisode() {
        MemberHealthState<MemberHealthProfile> mhs = new MemberHealthState<>();
        mhs.setEpisodeId(2);
        MemberHealthState<MemberHealthProfile> next = mhs.createNewEpisode(true, true);
        assertEquals(3, next.getEpisodeId());
        assertEquals(2, next.getOldEpisodeId());
    }
}
