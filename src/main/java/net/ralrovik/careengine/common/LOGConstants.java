/*
 * Shared string keys for log fields such as batch ids, member counts, per-stage timings and the
 * server, plus separators and a precompiled pattern for splitting log text.
 */
package net.ralrovik.careengine.common;

import java.util.regex.Pattern;

public class LOGConstants {
	public static final String CEBATCHID = "ceBatchId";
	public static final String MEMBER = "Member";
	public static final String SUPPLIERBATCHID = "SupplierBatchId";
	public static final String SRS = "SRS";
	public static final String AMRS = "AMSettings";
	public static final String LOCK = "Lock";
	public static final String ODSGET = "ODSGET";
	public static final String BLAZE = "Blaze";
	public static final String SAVE = "Save";
	public static final String UNLOCK = "Unlock";
	public static final String MODELENGINE = "ModelEngine";
	public static final String RULES = "Rules";
	public static final String TIMEONQUEUEINMS = "TimeOnQueueInMS";
	public static final String TOTAL = "Total";
	public static final String SKIPLOGIC = "SkipLogic";
	public static final String CERUNSCHEDULEID = "CeRunScheduleId";
	public static final String MODELENGINERUNTIME = "ModelEngineRunTime";
	public static final String MAPANDREFACTOR = "MapAndRefactor";
	public static final String RULESINCPU = "RulesInCpu";
	public static final String PROCESSORTYPE = "ProcessorType";
	public static final String COMP = "comp";
	public static final String SERVER = "Server";
	public static final String TIMEINMS = "timeInMs";
	public static final String COUNT = "MemberCount";
	public static final String DASB_ODSBATCHID = "OdsBatchId";
	public static final String QUERY_PROCESSING_TIME_CLASS = "Query_processing_time_for_Class";
	public static final String TOTAL_PROCESSING_TIME_CLASS = "Total_processing_time_for_Class";
	public static final String TOTAL_PROCESSING_TIME_BATCH = "Total_processing_time_for_Cebatch";
	
	
	/**
	 * Joins a key to its value in log text; CELOGSEPARATOR_PATTERN also splits on it.
	 */
	public static final String CELOGSEPARATOR = ":";
	/**
	 * Matches one colon or one whitespace character, so splitting "Total:12 ms" yields Total, 12
	 * and ms, while runs of spaces produce empty tokens.
	 */
	public static final Pattern CELOGSEPARATOR_PATTERN = Pattern.compile(":|\\s");
	/**
	 * A separate semicolon separator, not matched by CELOGSEPARATOR_PATTERN.
	 */
	public static final String CE_SVC_LOGSEPARATOR = ";";
	
	public static final String SPACE = " ";
	/**
	 * Timing key names carry their unit, milliseconds, in the key text itself.
	 */
	public static final String NOTIFICATIONTIMEMS = "NotificationTimeInMs";
	
}
