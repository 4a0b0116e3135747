package net.ralrovik.careengine.bom.member.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
