/*
 * Collects program-wide constants: configuration and connection key names, display labels matched
 * by exact text, sentinel values for "any", "all" and "none" selections, fixed day and millisecond
 * conversions, far-future and far-past Date bounds, and sets of Java reserved words. The two Date
 * bounds are parsed once in the static initializer, and a parse failure makes the whole class fail
 * to initialize.
 */
package net.ralrovik.careengine.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.util.ThreadLocalSimpleDateFormat;

public class Constants {
  /**
   * Default date format used in the program.
   */
  public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

  /**
   * Each of these key strings is the literal text of the constant's own name, so code reading the
   * value sees exactly that spelling.
   */
  public static final String ELEMENT_NAME_PATH = "ELEMENT_NAME_PATH";

  public static final String COMMON_RULE_FILE = "COMMON_RULE_FILE";
  public static final String OVERLAP_COMMON_RULE_FILE = "OVERLAP_COMMON_RULE_FILE";
  public static final String DRUG_ELEMENTS_FILE = "DRUG_ELEMENTS_FILE";
  public static final String DIAGNOSIS_ELEMENTS_FILE = "DIAGNOSIS_ELEMENTS_FILE";
  public static final String PROCEDURE_ELEMENTS_FILE = "PROCEDURE_ELEMENTS_FILE";
  public static final String UTIL_ELEMENTS_FILE = "UTIL_ELEMENTS_FILE";
  public static final String LAB_ELEMENTS_FILE = "LAB_ELEMENTS_FILE";
  public static final String USE_TEST_IDS = "USE_TEST_IDS";
  public static final String BLAZE_CONFIG_FILE = "BlazeConfigFile";

  public static final String RUNSIZE = "RUNSIZE";

  // Database Connection properties
  public static final String CONNECTION_STRING = "CONNECTION_STRING";
  public static final String DRIVER_CLASSNAME = "DRIVER_CLASSNAME";
  /**
   * USER_ID and PWD hold only the names of connection settings, not the setting values themselves.
   */
  public static final String USER_ID = "USER_ID";
  public static final String PWD = "PWD";
  public static final String DB_CONNECTION_JNDI_NAME = "DB_CONNECTION_JNDI_NAME";

  // AQ properties
  public static final String AQ_CONNECTION_STRING = "AQ_CONNECTION_STRING";
  public static final String AQ_USER_ID = "AQ_USER_ID";
  public static final String AQ_PWD = "AQ_PWD";
  public static final String AQ_QUEUE_NAME = "AQ_QUEUE_NAME";

  public static final String CE_FILE_NAME = "cev2";

  public static final String BLAZE_ARRAY_DATA_SEPARATOR = "--";
  /**
   * Equal to the display string of Operator.EXISTS, so Operator.getOperatorByValue(EXISTS) returns
   * Operator.EXISTS.
   */
  public static final String EXISTS = "Exists";
  public static final String MONTHS = "Months";
  public static final String YEARS = "Years";
  public static final String ANYTIME = "Anytime";
  public static final String DAYS = "Days";
  public static final String AFTER = "After";
  public static final String BEFORE = "Before";
  public static final String BEFORE_OR_AFTER = "Before or After";
  public static final String CE_RUN_DATE = "CE Run Date";
  /**
   * These labels include a percent sign and spaces, so they must be matched with that exact text.
   */
  public static final String INCREASE = "% Change Increase";
  public static final String DECREASE = "% Change Decrease";
  public static final String TOTAL_DAYS_SUPPLY = "Total Days Supply";
  public static final String INDIV_DAYS_SUPPLY = "Indiv Days Supply";
  public static final String NEXT_YEAR = "Next Year";
  public static final String LAST_YEAR = "Last Year";
  public static final String MEASUREMENT_YEAR = "Measurement Year";
  public static final String ANY_MASTER = "Any Master";
  /**
   * The master, supplier and account "any" ids all share "-1", so an id alone does not tell which
   * kind of selection it came from.
   */
  public static final String ANY_MASTER_ID = "-1";
  public static final String ANY_SUPPLIER = "Any Supplier";
  public static final String ANY_SUPPLIER_ID = "-1";
  public static final String ANY_ACCOUNT = "Any Account";
  public static final String ANY_ACCOUNT_ID = "-1";
  public static final String WITH_NEGATION = "With Negation";
  public static final String WITHOUT_NEGATION = "Without Negation";

  public static final String ANY_ELEMENT_DISPLAY = "Any";
  /**
   * Derived by upper-casing the display label, which gives "ANY"; the ALL, ACTIVE and NONE
   * instance strings are built the same way.
   */
  public static final String ANY_ELEMENT_STRING_INST = ANY_ELEMENT_DISPLAY.toUpperCase();
  /**
   * Numeric counterpart of the "any" marker; Integer.MIN_VALUE cannot collide with
   * ALL_ELEMENT_INT_VALUE, which is 0.
   */
  public static final int ANY_ELEMENT_NUMERIC_INST = Integer.MIN_VALUE;
  public static final String ALL_ELEMENT_DISPLAY = "All";
  public static final int ALL_ELEMENT_INT_VALUE = 0;
  public static final String ALL_ELEMENT_INST = ALL_ELEMENT_DISPLAY.toUpperCase();
  public static final String ACTIVE_ELEMENT_DISPLAY = "Active";
  public static final String ACTIVE_ELEMENT_INST = ACTIVE_ELEMENT_DISPLAY.toUpperCase();
  public static final String NONE_ELEMENT_DISPLAY = "None";
  public static final String EMPTY_STRING = "";
  /**
   * Two underscores, unlike the two hyphens used by BLAZE_ARRAY_DATA_SEPARATOR.
   */
  public static final String TOKENS_DELIMITER = "__";
  public static final String NONE_ELEMENT_INST = NONE_ELEMENT_DISPLAY.toUpperCase();
  public static final String PATIENT_AGE = "PatientAge";
  public static final String ADT = "ADT";
  public static final String CLINICAL_ADT = "Clinical ADT";
  public static final String CLAIMS_ADT = "Claims ADT";
  public static final String PREAUTHORIZEDDATA = "Pre Authorized Data";
  public static final String PRINCIPAL = "Principal";
  public static final String ADMITTING = "Admitting";
  public static final String DISCHARGE = "Discharge";
  public static final String PROCEDURE_SERVICE_DATE = "Procedure Service Date";
  public static final String DISCHARGE_DATE = "Discharge Date";
  public static final String ADMISSION_DATE = "Admission Date";
  public static final String RECORDSENT_DATE = "Record Sent Date";
  public static final String PATIENT_CLASS = "PatientClass";
  public static final String CLAIM_TYPE = "ClaimType";
  public static final String LENGTH_OF_STAY = "LengthOfStay";
  public static final String DISCHARGE_DISPOSITION = "DischargeDisposition";
  public static final String DIAGNOSIS = "Diagnosis";
  public static final String ADMITTING_SOURCE = "AdmittingSource";
  public static final String ADMISSION_TYPE = "AdmissionType";
  public static final String CENSUS_PROCEDURE = "Procedure";
  public static final String COMMON_RULE_FOLDERS = "common_rule_folders";
  /**
   * One million days, which is roughly 2,740 years at the 365-day year defined below.
   */
  public static final int DEFAULT_END_DAYS = 1000000;
  /**
   * Month and year lengths are fixed, so conversions ignore calendar variation: THREE_MONTHS
   * equals 3 × 30 = 90 days, and two years count as 730 days.
   */
  public static final int DAYS_IN_MONTH = 30;
  public static final int DAYS_IN_YEAR = 365;
  public static final int THREE_MONTHS = 90;
  /**
   * Equals 86,400,000; the final long factor makes the constant a long, so products with large day
   * counts stay in long arithmetic, e.g. 30 days gives 2,592,000,000, which is beyond the int
   * range.
   */
  public static final long MILLI_SECONDS_PER_DAY = 24 * 60 * 60 * 1000L;

  public static final String GENDER_GROUP = "GENDER";

  public static final String GENDER = "Gender";

  public static final String AGE_GROUP = "AGE";
  public static final String AGE_AS_OF = "AsOf";
  public static final String AGE_IN_YEARS = "AgeInYears";
  public static final String DATE_OF_BIRTH = "DOB";

  public static final String YES_CODE = "Y";
  public static final String NO_CODE = "N";
  public static final String INITIALIZE_SUPPLIERS = "INITIALIZE_SUPPLIERS";
  public static final String IGNORE_DIRTY_BIT = "IGNORE_DIRTY_BIT";
  public static final String ALWAYS_RUN_MEMBERS_FROM_UI = "ALWAYS_RUN_MEMBERS_FROM_UI";
  public static final String ALWAYS_RUN_MEMBERS_FOR_AA = "ALWAYS_RUN_MEMBERS_FOR_AA";
  public static final String SHOULD_RUN_MEMBER = "SHOULD_RUN_MEMBER";
  public static final String LOAD_CAREPLAN_MODULE = "LOAD_CAREPLAN_MODULE";
  public static final String CAREPLAN_RUN_TEST_RULES = "CAREPLAN_RUN_TEST_RULES";
  public static final String PATIENT = "Patient";
  public static final String PROGRAM = "Program";
  public static final String PRIMARY = "Primary";
  public static final String SECONDARY = "Secondary";
  public static final String VBFATVSUPPLIERS = "VBFATVSUPPLIERS";
  public static final String ACTPCMHSUPPLIERS = "ACTPCMHSUPPLIERS";
  public static final String INTERIM_HIE_PRE_ADJUDICATED_CLAIMS = "PAC";
  public static final String LOAD_ANALYTICAL_MODEL_MODULE = "LOAD_ANALYTICAL_MODEL_MODULE";
  public static final String LOAD_ACTIVEMEASURES_MODULE = "LOAD_ACTIVEMEASURES_MODULE";
  /**
   * Blank finals assigned only in the static block below, which must set each of them exactly once
   * on every path; the catch branch meets this by throwing.
   */
  public static final Date INDEFINATE_FUTURE;
  public static final Date INDEFINATE_PAST;

  static {
    // Uses the per-thread yyyy-MM-dd formatter, so each parsed date is midnight in that
    // formatter's time zone.
    SimpleDateFormat sdf = ThreadLocalSimpleDateFormat.yyyy_MM_dd.get();
    try {
      INDEFINATE_FUTURE = sdf.parse("9998-12-31");
      INDEFINATE_PAST = sdf.parse("1801-01-01");
    } catch (ParseException e) {
      // Static initializers cannot throw checked exceptions, so the ParseException is wrapped; the
      // failure surfaces as ExceptionInInitializerError and Constants cannot be used.
      throw new RuntimeException("Cound not create a Date constant", e);
    }
  }

  /**
   * Built through CECollectionsUtil.unmodifiableSet, so adding to it throws
   * UnsupportedOperationException; these literals are kept apart from JAVA_KEYWORDS, so a
   * reserved-word check needs both sets.
   */
  public static final Set<String> JAVA_LITERALS = CECollectionsUtil.unmodifiableSet("null", "true", "false");

  /**
   * A list of reserved keywords from the Java Language.
   */
  public static final Set<String> JAVA_KEYWORDS =
      CECollectionsUtil.unmodifiableSet("abstract", "assert", "boolean",
          "break", "byte", "case", "char", "class", "catch", "const", "continue",
          "default", "do", "double", "else", "enum", "extends",
          "final", "finally", "float", "for", "goto", "if", "implements", "import",
          "instanceof", "int", "interface", "long", "native", "new", "package",
          "private", "protected", "public", "return", "short", "static", "strictfp",
          "super", "switch", "synchronized", "this", "throw", "throws", "transient",
          "try", "void", "volatile", "while");

}
