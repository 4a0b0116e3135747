/*
 * Read-only view of a member's product state fact, together with the comparator that
 * LatestMemberProductState uses to rank these states.
 */
package net.ralrovik.careengine.domain.mhs.productstate;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.ProductStatus;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.TrackPhase;
import net.ralrovik.careengine.dvo.TrackType;

import org.apache.commons.lang3.builder.CompareToBuilder;

public interface MemberProductStateIF extends Fact, Serializable {

	TrackType getTrack();

	ProductStatus getStatus();

	TrackPhase getPhase();

	Date getChangeDate();

	ProductType getProduct();

	public static class MemberProductStateIFComparator implements Comparator<MemberProductStateIF> {

		/**
		 * The comparator holds no state, so this one shared instance serves every caller.
		 */
		public static final MemberProductStateIFComparator INSTANCE =
			new MemberProductStateIFComparator();

		protected MemberProductStateIFComparator() {}

		@Override
		public int compare(MemberProductStateIF mps1, MemberProductStateIF mps2) {
			// Orders by change date, and on ties by source system fact id, then fact id, data
			// source and namespace. CompareToBuilder puts a null before any non-null value.
			CompareToBuilder builder = new CompareToBuilder();
			builder.append(mps1.getChangeDate(), mps2.getChangeDate());
			builder.append(mps1.getSourceSystemFactId(), mps2.getSourceSystemFactId());
			builder.append(mps1.getFactId(), mps2.getFactId());
			builder.append(mps1.getDataSource(), mps2.getDataSource());
			builder.append(mps1.getFactNamespace(), mps2.getFactNamespace());

			return builder.toComparison();
		}
	}
}
