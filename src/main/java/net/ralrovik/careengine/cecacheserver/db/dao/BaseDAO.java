/*
 * Common base for the cache loaders, built on Spring's JdbcDaoSupport. It supplies null-aware JDBC
 * read and bind helpers and one performance log format. The readers turn SQL NULL into Java null
 * instead of 0 or a default, and the binders write a typed SQL NULL when given null. Every logPerf
 * overload funnels into the five-argument form, which writes one comma-separated line to the
 * "performance" logger.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.incrementer.AbstractDataFieldMaxValueIncrementer;

public abstract class BaseDAO extends JdbcDaoSupport {

	protected static final Logger perfLogger = Logger.getLogger("performance");

	/**
	 * Set through setIncrementer; nothing in this class calls it.
	 */
	protected AbstractDataFieldMaxValueIncrementer incrementer;

	/**
	 * Empty hook that JdbcDaoSupport runs after its configuration check; subclasses may override
	 * it.
	 */
	protected void initDao() throws Exception {
	}

	public AbstractDataFieldMaxValueIncrementer getIncrementer() {
		return incrementer;
	}

	public void setIncrementer(AbstractDataFieldMaxValueIncrementer incrementer) {
		this.incrementer = incrementer;
	}

	/**
	 * wasNull must be checked right after getInt, because getInt returns 0 for NULL; this keeps a
	 * stored 0 distinct from NULL. getLong below follows the same rule.
	 */
	public Integer getInteger(ResultSet rs, int columnIndex) throws SQLException {
		int value = rs.getInt(columnIndex);
		if (rs.wasNull()) {
			return null;
		} else {
			return value;
		}
	}

	public Long getLong(ResultSet rs, int columnIndex) throws SQLException {
		long value = rs.getLong(columnIndex);
		if (rs.wasNull()) {
			return null;
		} else {
			return value;
		}
	}

	/**
	 * Builds a Calendar in the default time zone and locale. A NULL column yields null.
	 */
	public Calendar getDateAsCalendar(ResultSet rs, int columnIndex) throws SQLException {
		Date dt = rs.getDate(columnIndex);
		if (dt != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(dt);
			return cal;
		} else {
			return null;
		}
	}

	public Calendar getTimestampAsCalendar(ResultSet rs, int columnIndex) throws SQLException {
		Timestamp dt = rs.getTimestamp(columnIndex);
		if (dt != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(dt);
			return cal;
		} else {
			return null;
		}
	}

	/**
	 * A Timestamp is passed through unchanged and keeps its nanoseconds. Any other Date,
	 * java.sql.Date included, is rebuilt from its milliseconds.
	 */
	public void setTimestamp(PreparedStatement ps, int index, Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.TIMESTAMP);
			return;
		}
		Timestamp sqlDate = null;
		if (value instanceof java.sql.Timestamp) {
			sqlDate = (java.sql.Timestamp) value;
		} else {
			sqlDate = new java.sql.Timestamp(value.getTime());
		}

		ps.setTimestamp(index, sqlDate);
	}

	/**
	 * This overload is chosen at compile time when the argument's static type is Timestamp.
	 */
	public void setTimestamp(PreparedStatement ps, int index, Timestamp value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.TIMESTAMP);
			return;
		}
		ps.setTimestamp(index, value);
	}

	/**
	 * Any Date subtype is rebuilt as java.sql.Date from its millisecond value.
	 */
	public void setDate(PreparedStatement ps, int index, Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.DATE);
			return;
		}
		java.sql.Date sqlDate = new java.sql.Date(value.getTime());
		ps.setDate(index, sqlDate);
	}

	/**
	 * A null value is bound as NUMERIC here and in setLong.
	 */
	public void setInteger(PreparedStatement ps, int index, Integer value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.NUMERIC);
			return;
		}
		ps.setInt(index, value);
	}

	public void setLong(PreparedStatement ps, int index, Long value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.NUMERIC);
			return;
		}
		ps.setLong(index, value);
	}

	protected static void logPerf(String groupName, long size, long queryTime) {
		logPerf(groupName, null, size, queryTime, 0);
	}

	protected static void logPerf(String groupName, long size, long queryTime, long processingTime) {
		logPerf(groupName, null, size, queryTime, processingTime);
	}

	protected static void logPerf(String groupName, String subGroup, long size, long queryTime) {
		logPerf(groupName, subGroup, size, queryTime, 0);
	}

	/**
	 * For example, group "ProviderCassandra", null subGroup, size 42, query 1500 and processing 0
	 * give "CacheGroup:ProviderCassandra,SubGroup:N/A,Size:42,QueryTime:1500". ProcessingTime is
	 * omitted whenever it is zero or negative.
	 */
	protected static void logPerf(String groupName, String subGroup, long size, long queryTime, long processingTime) {

		StringBuffer sBuf = new StringBuffer();
		sBuf.append("CacheGroup:").append(groupName);
		sBuf.append(",SubGroup:");
		if (subGroup != null && subGroup.length() > 0) {
			sBuf.append(subGroup);
		} else {
			sBuf.append("N/A");
		}
		sBuf.append(",Size:").append(size);
		sBuf.append(",QueryTime:").append(queryTime);

		if (processingTime > 0) {
			sBuf.append(",ProcessingTime:").append(processingTime);
		}
		perfLogger.info(sBuf.toString());

	}

}
