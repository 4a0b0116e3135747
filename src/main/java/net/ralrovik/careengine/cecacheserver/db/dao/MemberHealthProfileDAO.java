/*
 * Loads marker and monitored event reference data from the CE schema into in-memory maps for the
 * cache server, and builds communication setup maps for suppliers. loadCache is the entry point.
 * It stores the caller's map in memberHealthProfileCacheData and runs four loaders in a set order.
 * Each loader puts named maps into that map and adds their sizes to recordCount, and the field is
 * cleared afterwards. Each query runs through Spring's JdbcTemplate only when
 * CECacheServerConfiguration.shouldLoadTable accepts its SQL text; otherwise the getter returns an
 * empty map. Marker and event objects are built row by row, then setHealthProfileDetail adds
 * derived facts, product points and provider groups to them before the derived-fact indexes are
 * built from those objects.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntObjectHashMap;
import gnu.trove.TLongObjectHashMap;
import gnu.trove.TLongObjectIterator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.CommunicationTarget;
import net.ralrovik.careengine.bom.mhs.HealthProfileApplicabilityType;
import net.ralrovik.careengine.bom.mhs.MedicalFindingType;
import net.ralrovik.careengine.bom.state.ClinicalReviewType;
import net.ralrovik.careengine.bom.state.FamilyItem;
import net.ralrovik.careengine.bom.state.FamilyType;
import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.bom.state.MonitoredEvent;
import net.ralrovik.careengine.bom.state.communication.CommunicationMessage;
import net.ralrovik.careengine.bom.state.communication.CommunicationMessageIF;
import net.ralrovik.careengine.bom.state.communication.CommunicationMethod;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetup;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.bom.state.msg.Message;
import net.ralrovik.careengine.bom.state.msg.MessageCriteria;
import net.ralrovik.careengine.bom.state.msg.MessageCriteriaIF;
import net.ralrovik.careengine.bom.state.msg.MessageText;
import net.ralrovik.careengine.bom.state.msg.MsgLanguageEnum;
import net.ralrovik.careengine.bom.state.msg.MsgTargetEnum;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * recordCount and memberHealthProfileCacheData are per-call state of loadCache, shared by its
 * private loaders, so two overlapping loadCache calls on one instance would mix their counts and
 * target maps; getJdbcTemplate and logPerf come from BaseDAO.
 */
public class MemberHealthProfileDAO extends BaseDAO
{
  private static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(MemberHealthProfileDAO.class);

  //  Markers Query
  public static final String MARKERSQL =
    " SELECT H.HEALTHPROFILEMARKERID, H.APPLICABLITLYTYPECD MARKERTYPE, H.PROFILEMARKERTITLE, H.CLINICALCONDITIONCD,  H.CHRONICCONDITIONFLAG,  H.CLINICALREVIEWTYPECOD,  H.EPISODESEPARATIONTIME,  H.DATALAGTIME,  H.CEPOWEREDFLAG,  H.EPISODESEPARATIONTIMETYPEMNEMO, " +
    "+ H.DATALAGTIMETYPEMNEMONIC,  H.HEALTHPROFILEMARKERTYPMNEMONIC, H.IMPACTABLEFLG,  H.IMPACTABLEREASONTXT,  cc.CLINICAL_CONDITION_NAM ,cc.CLINICALCONDITIONCLASSCD,  DECODE(h.EFFENDDT,NULL,'Y','N') activeFlag, " +
    "H.MARKERCATGMNEMONIC,  cc.CLINICALCONDITIONABBREV " +
    "\tFROM CE.HEALTHPROFILEMARKER H, ce.clinical_condition cc  WHERE cc.clinical_condition_cod = H.clinicalconditioncd ";

  //  Monitored Clinical Events Query
  public static final String MESQL =
  "SELECT M.MONITOREDEVENTID, M.APPLICABLITLYTYPECD, M.MONITOREDEVENTTITLE, M.SEVERITYLEVEL, M.CLINICALREVIEWTYPECD, M.CHRONICBEHAVIORFLG, M.SEASONALFLAG, M.SEASONALSTARTDATE, " +
  "M.SEASONALENDDATE, M.INDEXEXPIRATIONTIME, M.EPISODESEPARATIONTIME, M.DATALAGTIME ,M.SENSITIVEMESSAGEFLG, M.EPISODESEPARATIONTIMETYPEMNEMO, M.DATALAGTIMETYPEMNEMONIC, M.EVENTTYPEMNEMONIC, " +
  "M.CAREPROVIDERPRIORITYNBR, M.IMPACTABLEFLG, M.IMPACTABLEREASONTXT, M.MDCCD, decode(M.EFFECTIVEENDDT,null,'Y','N') activeFlag, M.GENERATECOMMFLG REALTIMEFLG FROM CE.MONITOREDCLINICALEVENT M ";

  /**
   * Product usage points per state component; the single parameter is the state type code from
   * MemberHealthProfileType.getCode, so the same query serves markers or monitored events.
   */
  private final String HSPUSQL =
    " SELECT STATECOMPONENTID, PRODUCTMNEMONICCD, HEALTHSTATEPRODUCTPOINTSNBR " +
    "FROM CE.HEALTHSTATEPRODUCTUSAGE WHERE STATETYPECD = ?";

  /**
   * Provider element group per state component, filtered by state type code through the single
   * placeholder.
   */
  private final String HSPEGSQL =
      "select providerelementgroupid, statecomponentid from PRVDRELEMENTGRPHEALTHSTATEXREF " +
    "WHERE STATETYPECODE = ?";

  /**
   * Derived facts per state component for one state type, restricted to derived fact types 1 and
   * 3. The DECODE returns the medical finding type code for type 1 rows and the product finding
   * type code for type 3 rows, so column 3 can hold codes from either table;
   * setHealthProfileDetail tries to read it as a MedicalFindingType.
   */
  private final String GETDERIVEDFACTSTOSTATE =
    "select df.derivedfactid, xref.statecomponentid, " +
    "decode(df.derivedfacttypeid, 1, (select mfi.medicalfindingtypecd from medicalfinding mfi " +
    "where mfi.MEDICALFINDINGID = df.derivedfacttrackingid ), 3, " +
    "(select pfi.PRODUCTFINDINGTYPECD from productfinding pfi where pfi.PRODUCTFINDINGID = df.DERIVEDFACTTRACKINGID ), null) applicablitlytypecd " +
    "from healthstatederivedfactxref xref, derivedfact df where xref.derivedfactid = df.derivedfactid " +
    "and statetypecd = ? and df.derivedfacttypeid in (1,3) ";

  /**
   * Pairs derivedfacttrackingid with statecomponentid for state type 'ME' and derived fact types 2
   * and 4. getCCsToMonitoredEvents and getMonitoredEventsToCCs both run this query and index its
   * rows in opposite directions; the text is also the key passed to shouldLoadTable, so both
   * getters are switched on or off together.
   */
  public static final String GETMESTOCCS =
    "select df.derivedfacttrackingid, xref.statecomponentid from HEALTHSTATEDERIVEDFACTXREF xref, derivedfact df " +
    "where xref.derivedfactid = df.derivedfactid and statetypecd = 'ME' and df.derivedfacttypeid in (2,4) ";



  //  Commmunication Setup
  public static final String GETDEFCOMMSETUP =
    "select cs.COMMSETUPID, cs.STATECOMPONENTID, cs.STATETYPECODE, csa.COMMSETUPATTRIBUTESKEY, csa.ACCTPACKAGEID, " +
    "cs.COMMTARGETMNEMONIC, cs.COMMTYPEMNEMONIC, csa.MAXFIRSTCALLATTEMPTSNBR, csa.MAXNUMOFCOMM, csa.MAXNUMOFCOMMWITHINMONTHS, " +
    "csa.MAXRECALLATTEMPTSNBR, csa.MEMBERCOMMLAGTIME,  csa.RECALLTIMEFRAME, csa.REQUIREPROVIDERVALIDATEFLAG, csa.SUCCESSFULREPEATTIMEFRAME, " +
    "csa.UNSUCCESSFULREPEATTIMEFRAME , csa.SENDLETTERONEMAILFAILFLG, csa.ELECCOMMREPEATNBR, csa.UNSUCCESSSEPTIMEFRAMENBR, csa.UNSUCCESSSEPTIMEFRAMEMNEMONIC " +
    " from commsetup cs, commsetupattribute csa " +
    " where cs.COMMSETUPID = csa.COMMSETUPID and csa.ACCTPACKAGEID is null " +
    " and csa.ACTIVEFLAG = 'Y' ";

  /**
   * English message criteria joined to message ids, keyed by COMMSETUPATTRIBUTESKEY in column 1;
   * getCommunicationMessages groups rows on that key, which is the same key
   * getDefaultMECommunicationSetup reads from column 4 of its setup rows.
   */
  private final String  GETCOMMTEXT =
    "select cr.COMMSETUPATTRIBUTESKEY, cr.DATASOURCENAME, cr.GENDERCODE, " +
    "cr.MINAGENBR, cr.MAXAGENBR, text.MESSAGEID, text.MESSAGETITLE " +
    "from commmsgcriteria cr, COMMTEXTMSGCRITERIAXREF xref, commtext text " +
    "where cr.COMMMSGCRITERIASKEY = xref.COMMMSGCRITERIASKEY " +
    "and xref.MESSAGEID = text.MESSAGEID and text.LANGUAGECOD = 'EN'";

  /**
   * Allowed communication methods per COMMSETUPATTRIBUTESKEY, with no filter, so every row of the
   * cross-reference table is read.
   */
  private final String GETCOMMMETHOD =
    "select commsetupattributeskey, commmethodmnemonic from COMMSETUPMETHODXREF ";

  /**
   * Families of one family type linked to state components of one state type; parameter order is
   * family master code, then state type code. Rows come sorted by family name, which sets the
   * order of family lists and sets built from them and decides which row wins where a later row
   * overwrites an earlier one.
   */
  private final String GETHEALTHSTATEFAMILY =
    "select f.familyid, hsf.statecomponentid, hsf.FAMILYRANKNBR " +
    "from family f, mastercodece mc, healthstatefamily hsf " +
    "where hsf.familyid = f.familyid " +
    "and f.familytypemnemonic = mc.mastermnemoniccd " +
    "and mc.mastergroupcd = 'FamilyType' " +
    "and mc.mastercode = ? " +
    "and hsf.statetypecode = ? " +
    "order by f.familyname asc";

  /**
   * Message criteria rows for monitored events, read without a filter; getMEMsgCriteria groups
   * them by monitoredeventid and reads the columns in exactly this order.
   */
  public static final String GETMEMSGCRIT = "select mcr.monitoredeventid, mcr.memessagecriteriaskey, " +
               "mcr.messagecriteriaid, mcr.intendedtargetcd, mcr.gendercd, mcr.minagenbr, mcr.maxagenbr " +
               "from ce.monitoredeventmessagecriteria mcr";
  /**
   * All message texts in every language and reading level; getMessageText groups them under one
   * Message per messageid.
   */
  private final String GETMSGTXT = "select ct.messageid, ct.languagecod, " +
               "ct.readinglevel, ct.messagetitle, ct.messagetext from ce.commtext ct";
  /**
   * Links each message criteria key to a message id; getMEMsgCriteriaMsgId keeps one message id
   * per key.
   */
  private final String GETMEMSGCRITMSGID = "select msgxref.memessagecriteriaskey, msgxref.messageid " +
               "from ce.monitoredeventmsgtitletextxref msgxref";
  /**
   * Provider specialty codes per state component, filtered by state type code through the single
   * placeholder.
   */
  private final String GETPROVDSPECAILTYXREF =
    "select hspsxref.statecomponentid, hspsxref.specialtytypecd from ce.healthstateprvdspecialtyxref hspsxref where hspsxref.stateTypecd=?";

  /**
   * User-defined family codes per derived fact, read without a filter; getUserDefinedFamilies
   * indexes them by code.
   */
  public static final String GETUSERDEFINEDFAMILIES =
    "select derivedfactid, userdefinedfamilycd from DERIVEDFACTUSERDEFINEDFAMILY";

  /**
   * Account-package setups for one supplier, bound through the single placeholder; unlike
   * GETDEFCOMMSETUP it joins acctpackage to add the product code as column 17.
   */
  private final String GETCOMMSETUP =
    "select cs.COMMSETUPID, cs.STATECOMPONENTID, cs.STATETYPECODE, csa.COMMSETUPATTRIBUTESKEY, csa.ACCTPACKAGEID, " +
    "cs.COMMTARGETMNEMONIC, cs.COMMTYPEMNEMONIC, csa.MAXFIRSTCALLATTEMPTSNBR, csa.MAXNUMOFCOMM, csa.MAXNUMOFCOMMWITHINMONTHS, " +
    "csa.MAXRECALLATTEMPTSNBR, csa.MEMBERCOMMLAGTIME, csa.RECALLTIMEFRAME, csa.REQUIREPROVIDERVALIDATEFLAG, csa.SUCCESSFULREPEATTIMEFRAME, " +
    "csa.UNSUCCESSFULREPEATTIMEFRAME, acct.productmnemoniccd " +
    "from commsetup cs, commsetupattribute csa , acctpackage acct, supplieracctpackagexref sapxref " +
    "where cs.COMMSETUPID = csa.COMMSETUPID and csa.ACCTPACKAGEID = acct.ACCTPACKAGEID " +
    "and acct.ACCTPACKAGEID = sapxref.ACCTPACKAGEID and sapxref.AHMSUPPLIERID = ? and csa.ACTIVEFLAG = 'Y'";

  /**
   * Active account-package setups across every supplier whose production status is 'Production'.
   * DISTINCT applies to the whole row, including the supplier-package WIDGETONLYFLG in column 18,
   * and column 5 is the account package id that getAccountPackageProductSetup groups on.
   */
  private final String GETCOMMSETUPFORPRODUCTIONSUPPLIERS_1 =
    "select distinct cs.COMMSETUPID, cs.STATECOMPONENTID, cs.STATETYPECODE, csa.COMMSETUPATTRIBUTESKEY, csa.ACCTPACKAGEID, " +
    "cs.COMMTARGETMNEMONIC, cs.COMMTYPEMNEMONIC, csa.MAXFIRSTCALLATTEMPTSNBR, csa.MAXNUMOFCOMM, csa.MAXNUMOFCOMMWITHINMONTHS, " +
    "csa.MAXRECALLATTEMPTSNBR, csa.MEMBERCOMMLAGTIME, csa.RECALLTIMEFRAME, csa.REQUIREPROVIDERVALIDATEFLAG, csa.SUCCESSFULREPEATTIMEFRAME, " +
    "csa.UNSUCCESSFULREPEATTIMEFRAME, acct.productmnemoniccd,sapxref.WIDGETONLYFLG " +
    "from supplierorganization so, commsetup cs, commsetupattribute csa , acctpackage acct, supplieracctpackagexref sapxref " +
    "where so.productionstatus = 'Production' and so.ahmsupplierid = sapxref.AHMSUPPLIERID " +
    "and cs.COMMSETUPID = csa.COMMSETUPID and csa.ACCTPACKAGEID = acct.ACCTPACKAGEID " +
    "and acct.ACCTPACKAGEID = sapxref.ACCTPACKAGEID and csa.ACTIVEFLAG = 'Y'";

  /**
   * Same joins and filters as GETCOMMSETUPFORPRODUCTIONSUPPLIERS_1, but returns only the distinct
   * supplier and account package pairs, which createAllProdToMECommSetup uses to hand each
   * package's setups to its suppliers.
   */
  private final String GETCOMMSETUPFORPRODUCTIONSUPPLIERS_2 =
    "select distinct so.ahmsupplierid, csa.ACCTPACKAGEID " +
    "from supplierorganization so, commsetup cs, commsetupattribute csa , acctpackage acct, supplieracctpackagexref sapxref " +
    "where so.productionstatus = 'Production' and so.ahmsupplierid = sapxref.AHMSUPPLIERID " +
    "and cs.COMMSETUPID = csa.COMMSETUPID and csa.ACCTPACKAGEID = acct.ACCTPACKAGEID " +
    "and acct.ACCTPACKAGEID = sapxref.ACCTPACKAGEID and csa.ACTIVEFLAG = 'Y'";

  /**
   * Marker to monitored event pairs, read by the column aliases mkid and meid rather than by
   * position.
   */
  private final String MONITORED_EVENT_IDS_BY_MARKER_ID_QUERY =
    "SELECT HealthProfileMarkerId mkid, MonitoredEventId meid  FROM ce.HealthProfileMarkerMEXRef ";


  /**
   * Sum of the sizes of the maps put into the cache during one loadCache call; it counts map keys,
   * not database rows.
   */
  private int recordCount;

  /**
   * The caller's map, set only for the length of loadCache so the private load methods can put
   * entries into it; null at other times, so those loaders can only run inside loadCache.
   */
  private Map<String, Object> memberHealthProfileCacheData;


  /**
   * Passes on whatever the BaseDAO constructor throws.
   */
  public MemberHealthProfileDAO() throws Exception
  {
    super();
  }

   /**
    * Fills healthStateCacheData with named maps and returns the total recordCount. An exception in
    * one step is printed and rethrown, leaving the keys of earlier steps in the caller's map and
    * later keys unset. The finally block clears the stored map reference and logs timing on
    * success and failure alike.
    */
   public int loadCache(final Map<String, Object> healthStateCacheData) throws Exception
  {
    log.info("Loading cache: MemberHealthProfile");

    long startTime = System.currentTimeMillis();

    try
    {
      // Reset because the count is an instance field that would otherwise carry over from a
      // previous load.
      recordCount=0;
      this.memberHealthProfileCacheData = healthStateCacheData;
      loadMarkers();
      loadMonitoredEvents();
      loadSpecialityMemberHealthState();
      loadFamilyToMemberHealthStates();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      throw ex;
    }
    finally
    {
      // Cleared so the DAO holds no reference to the caller's map after returning.
      this.memberHealthProfileCacheData = null;
      logPerf("HealthState", "MemberHealthProfile", recordCount, System.currentTimeMillis() - startTime);
    }

    // %-73s pads the label to 73 characters so the record counts line up in the log.
    log.info(String.format("%-73s", "MemberHealthProfile Cache loaded.") + " Total records: "+recordCount);
    return recordCount;
  }

  /**
   * getMarkers must run first: through setHealthProfileDetail it fills each marker's associated
   * derived facts, which getDerivedFactToMarker then inverts.
   */
  private void loadMarkers()
  {
    Map<Integer, Marker> markers = getMarkers();
    // Adds the number of marker keys; for the derived-fact index the count is distinct derived
    // fact ids, so for example 10 markers sharing 4 derived facts add 10 + 4 = 14.
    recordCount += markers.size();
    memberHealthProfileCacheData.put("MARKERS", markers);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-markers loaded.") + " Total records: "+markers.size());

    Map<Integer, Set<Marker>> derivedFactToMarkers = getDerivedFactToMarker(markers);
    recordCount += derivedFactToMarkers.size();
    memberHealthProfileCacheData.put("DERIVEDFACT_TO_MARKERS", derivedFactToMarkers);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-derivedfact_to_markers loaded.") + " Total records: "+derivedFactToMarkers.size());

    Map<Integer, Set<Integer>> mMarkerIdsToRelatedMonitoredEventIds = getMarkerIdsToRelatedMonitoredEventIds();
    recordCount += mMarkerIdsToRelatedMonitoredEventIds.size();
    memberHealthProfileCacheData.put("MARKERIDS_TO_RELATED_MONITOREDEVENTIDS",  mMarkerIdsToRelatedMonitoredEventIds);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-markerids_to_related_monitoredeventids loaded.") + " Total records: "+mMarkerIdsToRelatedMonitoredEventIds.size());
  }

  /**
   * Same pattern as loadMarkers for monitored events. The two cross-reference maps come from the
   * GETMESTOCCS query and ignore the events map, so they hold ids whether or not a matching event
   * was loaded.
   */
  private void loadMonitoredEvents()
  {
    Map<Integer, MonitoredEvent> events = getMonitoredEvents();
    recordCount += events.size();
    memberHealthProfileCacheData.put("MONITOREDEVENTS", events);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-events loaded.") + " Total records: "+events.size());

    Map<Integer, Set<MonitoredEvent>> derivedFactToEvents = getDerivedFactToMonitoredEvent(events);
    recordCount += derivedFactToEvents.size();
    memberHealthProfileCacheData.put("DERIVEDFACT_TO_MONITOREDEVENTS", derivedFactToEvents);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-derivedfact_to_events loaded.") + " Total records: "+derivedFactToEvents.size());

    Map<Integer, Set<Integer>> monitoredEventsToCCS = getMonitoredEventsToCCs();
    recordCount += monitoredEventsToCCS.size();
    memberHealthProfileCacheData.put("MONITOREDEVENTS_TO_CCS", monitoredEventsToCCS);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-monitoredevents_to_ccs loaded.") + " Total records: "+monitoredEventsToCCS.size());


    // Reads GETMESTOCCS a second time rather than inverting monitoredEventsToCCS in memory.
    Map<Integer, Set<Integer>> ccsToMonitoredEvents = getCCsToMonitoredEvents();
    recordCount += ccsToMonitoredEvents.size();
    memberHealthProfileCacheData.put("CCS_TO_MONITOREDEVENTS", ccsToMonitoredEvents);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-ccs_to_monitoredevents loaded.") + " Total records: "+ccsToMonitoredEvents.size());
  }

  /**
   * Only the monitored event state type is loaded for specialties, and the result is stored under
   * the key GETHEALTHSTATEPROVIDERSPECIALTYXREF.
   */
  private void loadSpecialityMemberHealthState()
  {
    Map<Integer, Set<String>> specialityToMHS = getSpecialtyToMemberHealthState(MemberHealthProfileType.MonitoredEvent);
    recordCount += specialityToMHS.size();
    memberHealthProfileCacheData.put("GETHEALTHSTATEPROVIDERSPECIALTYXREF", specialityToMHS);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-speciality_to_mhs loaded.") + " Total records: " + specialityToMHS.size());
  }



  /**
   * Builds four family-id-to-state-component maps, one per pairing of state type (monitored event,
   * marker) with family type (condition, intervention), then the user-defined family map; each
   * pairing runs GETHEALTHSTATEFAMILY again with different parameters.
   */
  private void loadFamilyToMemberHealthStates()
  {
    // Status Quo families
    Map<Integer, Set<Integer>> mhsMEEventCondition =
      getFamilyToMemberHealthState(MemberHealthProfileType.MonitoredEvent, FamilyType.CONDITION);
    recordCount += mhsMEEventCondition.size();
    memberHealthProfileCacheData.put("MECONDFAMILY", mhsMEEventCondition);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-me_condition loaded.") + " Total records: "+mhsMEEventCondition.size());

    Map<Integer, Set<Integer>> mhsMEEventIntervention =
      getFamilyToMemberHealthState(MemberHealthProfileType.MonitoredEvent, FamilyType.INTERVENTION);
    recordCount += mhsMEEventIntervention.size();
    memberHealthProfileCacheData.put("MEINTVFAMILY", mhsMEEventIntervention);
    log.info(String.format("%-73s","MemberHealthProfile Cache-me_intervention loaded.") + " Total records: "+mhsMEEventIntervention.size());

    Map<Integer, Set<Integer>> mhsMKEventCondition =
      getFamilyToMemberHealthState(MemberHealthProfileType.Marker, FamilyType.CONDITION);
    recordCount += mhsMKEventCondition.size();
    memberHealthProfileCacheData.put("MKCONDFAMILY", mhsMKEventCondition);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-mk_condition loaded.") + " Total records: "+mhsMKEventCondition.size());

    Map<Integer, Set<Integer>> mhsMKEventIntervention =
      getFamilyToMemberHealthState(MemberHealthProfileType.Marker, FamilyType.INTERVENTION);
    recordCount += mhsMKEventIntervention.size();
    memberHealthProfileCacheData.put("MKINTVFAMILY", mhsMKEventIntervention);
    log.info(String.format("%-73s","MemberHealthProfile Cache-mk_intervention loaded.") + " Total records: "+mhsMKEventIntervention.size());

    Map<String, List<Integer>> familyToDerivedFactMap = getUserDefinedFamilies();
    recordCount += familyToDerivedFactMap.size();
    memberHealthProfileCacheData.put("USER_DEFINED_FAMILIES", familyToDerivedFactMap);
    log.info(String.format("%-73s", "MemberHealthProfile Cache-family_to_derivedfact loaded.") + " Total records: "+familyToDerivedFactMap.size());
  }

  /**
   * Inverts the marker map into derived fact id to markers: a marker with derived facts {5, 8}
   * appears in the sets of both 5 and 8. Sets are LinkedHashSets filled in the iteration order of
   * markerMap, and a marker with no derived facts adds no key. Relies on getAssociatedDerivedFacts
   * returning a non-null set.
   */
  public Map<Integer, Set<Marker>> getDerivedFactToMarker(Map<Integer, Marker> markerMap)
  {
    Map<Integer, Set<Marker>> dfToState = new LinkedHashMap<Integer, Set<Marker>>();

    for (Integer id: markerMap.keySet())
    {
      Marker marker = markerMap.get(id);
      Set<Integer> dfids = marker.getAssociatedDerivedFacts();
      for (Integer dfid: dfids)
      {
        Set<Marker> markers = dfToState.get(dfid);
        if (markers == null)
        {
          markers = new LinkedHashSet<Marker>();
          dfToState.put(dfid, markers);
        }
        markers.add(marker);
      }
    }
    return dfToState;
  }

  /**
   * Same inversion as getDerivedFactToMarker, for monitored events; an event in several derived
   * facts appears in each of their sets.
   */
  public Map<Integer, Set<MonitoredEvent>> getDerivedFactToMonitoredEvent(Map<Integer, MonitoredEvent> eventlist)
  {
    Map<Integer, Set<MonitoredEvent>> dfToState = new LinkedHashMap<Integer, Set<MonitoredEvent>>();

    for (Integer id: eventlist.keySet())
    {
      MonitoredEvent event = eventlist.get(id);
      Set<Integer> dfids = event.getAssociatedDerivedFacts();
      for (Integer dfid: dfids)
      {
        Set<MonitoredEvent> events = dfToState.get(dfid);
        if (events == null)
        {
          events = new LinkedHashSet<MonitoredEvent>();
          dfToState.put(dfid, events);
        }
        events.add(event);
      }
    }

    return dfToState;
  }

  /**
   * Maps column 1 (derivedfacttrackingid, named ccId here) to the state components it is linked
   * to, keeping row order inside each set; returns an empty map when the query is switched off.
   */
  public Map<Integer, Set<Integer>> getCCsToMonitoredEvents()
  {
    final Map<Integer, Set<Integer>> c2m = new HashMap<Integer, Set<Integer>>();
    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.GETMESTOCCS))
    {

      JdbcTemplate jt = getJdbcTemplate();

      // JdbcTemplate collects the mapRow results into a list that is discarded; the useful result
      // is the side effect on c2m.
      jt.query(GETMESTOCCS,  new RowMapper(){
      public Object mapRow(ResultSet rs, int index) throws SQLException {
        // getInt returns 0 for SQL NULL, so a NULL id ends up under key 0.
        final Integer ccId = rs.getInt(1);
        final Integer stateId = rs.getInt(2);
        Set<Integer> mes = c2m.get(ccId);
        if (mes == null)
        {
          mes = new LinkedHashSet<Integer>();
          c2m.put(ccId, mes);
        }

        mes.add(stateId);
        return c2m;
      }}
      );
    }
    return c2m;
  }

  /**
   * Inverse of getCCsToMonitoredEvents from the same rows: state component id to the
   * derivedfacttrackingid values linked to it. Example: rows (40, 7) and (41, 7) give 7 -> {40,
   * 41}.
   */
  public Map<Integer, Set<Integer>> getMonitoredEventsToCCs()
  {
    final Map<Integer, Set<Integer>> m2c = new HashMap<Integer, Set<Integer>>();
    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.GETMESTOCCS))
    {
      JdbcTemplate jt = getJdbcTemplate();

      jt.query(GETMESTOCCS,  new RowMapper(){
      public Object mapRow(ResultSet rs, int index) throws SQLException {
        final Integer ccId = rs.getInt(1);
        final Integer stateId = rs.getInt(2);
        Set<Integer> ccs = m2c.get(stateId);
        if (ccs == null)
        {
          ccs = new LinkedHashSet<Integer>();
          m2c.put(stateId, ccs);
        }

        ccs.add(ccId);

        return m2c;
      }}
      );
    }
    return m2c;
  }

  /**
   * Builds one Marker per MARKERSQL row, keyed by marker id, then calls setHealthProfileDetail to
   * attach derived facts, product points and provider groups. That step runs even when MARKERSQL
   * is switched off, against an empty map.
   */
  public Map<Integer, Marker> getMarkers()
  {
    JdbcTemplate jt = getJdbcTemplate();
    final List<Marker> markers = new ArrayList<Marker>();
    final Map<Integer, Marker> markerMap = new HashMap<Integer, Marker>();


    String sql = MARKERSQL;
    if (CECacheServerConfiguration.shouldLoadTable(sql))
    {
      jt.query(sql,  new RowMapper(){
      public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        Marker marker = new Marker();
        marker.setId(rs.getInt(1));
        marker.setApplicabilityType(HealthProfileApplicabilityType.getHealthProfileAppTypeByCode(rs.getString(2)));
        marker.setTitle(rs.getString(3));
        marker.setChronic("Y".equalsIgnoreCase(rs.getString(5)));
        marker.setClinicalReviewType(ClinicalReviewType.getClinicalReviewTypeByCode(rs.getString(6)));
        String episodeSepTimeType = rs.getString(10);
        String dataLagTimeType = rs.getString(11);

        // Period values are stored as days. A null, empty or PERIODTYPE_MONTH type means the
        // number is in months and is multiplied by Constants.DAYS_IN_MONTH, while any other type
        // keeps a multiplier of 1. Example: value 2 with type PERIODTYPE_MONTH becomes 2 ×
        // DAYS_IN_MONTH days.
        int episodeSepTimeTypeMultiple = 1;
        int dataLagTimeTypeMultiple = 1;

        if ((episodeSepTimeType == null) || (episodeSepTimeType.length() == 0) || episodeSepTimeType.equalsIgnoreCase("PERIODTYPE_MONTH"))
        {
          episodeSepTimeTypeMultiple = Constants.DAYS_IN_MONTH;
        }

        if ((dataLagTimeType == null) || (dataLagTimeType.length() == 0) || dataLagTimeType.equalsIgnoreCase("PERIODTYPE_MONTH"))
        {
          dataLagTimeTypeMultiple = Constants.DAYS_IN_MONTH;
        }

        marker.setEpSepTimeFrame(rs.getInt(7)*episodeSepTimeTypeMultiple); // is in days
        marker.setDataLagTimeFrame(rs.getInt(8)*dataLagTimeTypeMultiple); // is in days
        marker.setMarkerType(rs.getString(12));
        marker.setImpactable("Y".equalsIgnoreCase(rs.getString(13))?Boolean.TRUE:Boolean.FALSE);
        marker.setImpactableReasonText(rs.getString(14));
        marker.setClinicalConditionName(rs.getString(15));
        // getInt gives 0 when the clinical condition class is NULL.
        marker.setClinicalConditionClassCode(rs.getInt(16));
        // Column 17 comes from DECODE(effenddt, NULL, 'Y', 'N'), so it is 'Y' exactly when the
        // marker has no end date and is never null.
        marker.setActiveFlag(rs.getString(17).equalsIgnoreCase("Y"));
        marker.setMarkerCatType(rs.getString(18));
        marker.setClinicalConditionCodeAbbrev(rs.getString(19));

        markers.add(marker);
        // A repeated marker id replaces the earlier Marker in the map.
        markerMap.put(marker.getId(), marker);
        return marker;
      }}
      );
    }
    setHealthProfileDetail(markerMap, MemberHealthProfileType.Marker);

    return markerMap;
  }

  /**
   * This method returns a map structure of markerids to monitored events ids. This structure
   * represents the established relationships between markers and mons as established in the
   * HealthProfileMarkerMEXRef table.
   *
   * @return map structure of marker ids to monitored events that are considered related
   *         to those markers.
   */
  public Map<Integer, Set<Integer>> getMarkerIdsToRelatedMonitoredEventIds()
  {
    // HashSet here, so event ids come back in no set order, unlike the LinkedHashSets used by the
    // other indexes.
    final Map<Integer, Set<Integer>> mMarkerIdsToMonitoredEventIds = new HashMap<Integer, Set<Integer>>();

    if (CECacheServerConfiguration.shouldLoadTable(MONITORED_EVENT_IDS_BY_MARKER_ID_QUERY))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(MONITORED_EVENT_IDS_BY_MARKER_ID_QUERY,
                          new RowMapper<Set<Integer>>()
                          {
                            public Set<Integer> mapRow(ResultSet rs, int rowNum)
                                throws SQLException
                            {
                              // NULL values in either alias become 0, as getInt returns 0 for SQL
                              // NULL.
                              Integer iMarkerId = rs.getInt("mkid");
                              Integer iMonitoredEventId = rs.getInt("meid");

                              Set<Integer> setMonitoredEvents =
                                mMarkerIdsToMonitoredEventIds.get(iMarkerId);

                              if (setMonitoredEvents != null)
                              {
                                setMonitoredEvents.add(iMonitoredEventId);
                              }
                              else
                              {
                                setMonitoredEvents = new HashSet<Integer>();
                                setMonitoredEvents.add(iMonitoredEventId);
                                mMarkerIdsToMonitoredEventIds.put(iMarkerId, setMonitoredEvents);
                              }

                              return setMonitoredEvents;
                            }
                          }
      );
    }

    return mMarkerIdsToMonitoredEventIds;
  }


  /**
   * The lookup maps (precedence, recommendation and health-state families, default communication
   * setups, message criteria) load first because the row mapper reads them to complete each event
   * as it is built. They load even if MESQL itself is switched off. setHealthProfileDetail then
   * adds derived facts and product details, as for markers.
   */
  public Map<Integer, MonitoredEvent> getMonitoredEvents()
  {
    final Map<Integer, FamilyItem> precedenceFamilies =
      getMemberHealthStateToFamilies(MemberHealthProfileType.MonitoredEvent, FamilyType.PRECEDENCE);
    final Map<Integer, FamilyItem> recommendationFamilies =
      getMemberHealthStateToFamilies(MemberHealthProfileType.MonitoredEvent, FamilyType.RECOMMENDATION);
    final Map<Integer, List<FamilyItem>> meFamiliesMap =
      getMemberHealthStateToHealthStateFamilies(MemberHealthProfileType.MonitoredEvent, FamilyType.HEALTHSTATE);
    final Map<Integer, List<CommunicationSetupIF>> meToCommSetup = getDefaultMECommunicationSetup();
    final Map<Long, List<MessageCriteriaIF>> meToMsgCrit = getMEMsgCriteria();

    final List<MonitoredEvent> events = new ArrayList<MonitoredEvent>();
    final Map<Integer, MonitoredEvent> eventsMap = new HashMap<Integer, MonitoredEvent>();

    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.MESQL))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(MemberHealthProfileDAO.MESQL,  new RowMapper(){
      public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        MonitoredEvent event = new MonitoredEvent();
        event.setId(rs.getInt(1));
        event.setApplicabilityType(HealthProfileApplicabilityType.getHealthProfileAppTypeByCode(rs.getString(2)));
        event.setTitle(rs.getString(3));
        event.setSeverity(rs.getInt(4));
        event.setClinicalReviewType(ClinicalReviewType.getClinicalReviewTypeByCode(rs.getString(5)));
        event.setChronic("Y".equalsIgnoreCase(rs.getString(6)));
        event.setSeasonalFlag("Y".equalsIgnoreCase(rs.getString(7)));
        // Seasonal dates are read only when the flag is 'Y'; otherwise they are left unset here.
        if (event.isSeasonalFlag())
        {
          event.setSeasonalStartDate(rs.getDate(8));
          event.setSeasonalEndDate(rs.getDate(9));
        }
        // Index expiration has no period-type column, so it is always treated as months: a value
        // of 3 becomes 3 × DAYS_IN_MONTH.
        event.setIndexExpirationTimeframe(rs.getInt(10)*Constants.DAYS_IN_MONTH); // is in months
        String episodeSepTimeType = rs.getString(14);
        String dataLagTimeType = rs.getString(15);

        int episodeSepTimeTypeMultiple = 1;
        int dataLagTimeTypeMultiple = 1;

        // Same rule as in getMarkers: null, empty or PERIODTYPE_MONTH means months, any other type
        // means days.
        if ((episodeSepTimeType == null) || (episodeSepTimeType.length() == 0) || episodeSepTimeType.equalsIgnoreCase("PERIODTYPE_MONTH"))
        {
          episodeSepTimeTypeMultiple = Constants.DAYS_IN_MONTH;
        }

        if ((dataLagTimeType == null) || (dataLagTimeType.length() == 0) || dataLagTimeType.equalsIgnoreCase("PERIODTYPE_MONTH"))
        {
          dataLagTimeTypeMultiple = Constants.DAYS_IN_MONTH;
        }


        event.setEpSepTimeFrame(rs.getInt(11)*episodeSepTimeTypeMultiple); // is in days
        event.setDataLagTimeFrame(rs.getInt(12)*dataLagTimeTypeMultiple); // is in days

        event.setSensitiveMessageFlag("Y".equalsIgnoreCase(rs.getString(13)));

        // Events with no default setup get null from this lookup.
        event.setCommunicationSetup(meToCommSetup.get(event.getId()));
        // The criteria map is keyed by Long, so the int id is boxed as a Long; an Integer key
        // would never match a Long key.
        event.setMessageCriteria(meToMsgCrit.get(new Long(event.getId())));
        // getMemberHealthStateToFamilies keeps one precedence family per event, so at most one is
        // added.
        FamilyItem precFamily = precedenceFamilies.get(event.getId());
        if (precFamily != null) event.addFamily(FamilyType.PRECEDENCE, precFamily);

        // Health-state families may be several per event, in family name order.
        List<FamilyItem> meFamilies = meFamiliesMap.get(event.getId());

        if (meFamilies != null)
        {
          event.setHealthStateFamilies(meFamilies);

          // The id list follows the same order as the family list.
          ArrayList<Integer> ids = new ArrayList<Integer>();
          for (FamilyItem i: meFamilies)
          {
            ids.add(i.getId());
          }
          event.setMonitoredEventFamilyIds(ids);
        }

        FamilyItem recFamily = recommendationFamilies.get(event.getId());
        if (recFamily != null) event.addFamily(FamilyType.RECOMMENDATION, recFamily);

        event.setTypeCode(rs.getString(16));
        event.setProviderPriorityNbr(rs.getInt(17));
        event.setImpactable("Y".equalsIgnoreCase(rs.getString(18))?Boolean.TRUE:Boolean.FALSE);
        event.setImpactableReasonText(rs.getString(19));
        event.setMdcCode(rs.getLong(20));
        // Column 21 is a DECODE of the end date, so 'Y' marks events with no end date.
        event.setActiveFlag(rs.getString(21).equalsIgnoreCase("Y"));
        // Column 22 is GENERATECOMMFLG, read through the REALTIMEFLG alias.
        event.setRealtimeFlg(rs.getString(22).equalsIgnoreCase("Y"));

        events.add(event);
        eventsMap.put(event.getId(), event);

        return event;
      }}
      );
    }

    setHealthProfileDetail(eventsMap, MemberHealthProfileType.MonitoredEvent);
    return eventsMap;
  }


  /**
   * Adds data from three state-type-filtered queries to profiles already in profileItemsMap, each
   * looked up by state component id: derived fact ids (typed by medical finding where possible),
   * product opportunity points and the provider element group. Each query has its own
   * shouldLoadTable gate. Every state component id the queries return is expected to be in the
   * map, since the result of get is used directly.
   */
  private void setHealthProfileDetail(final Map<Integer, ? extends MemberHealthProfile> profileItemsMap, final MemberHealthProfileType profileType)
  {
    JdbcTemplate jt = getJdbcTemplate();
    // Fetch Associated DerivedFactIds to HealthState
    if (CECacheServerConfiguration.shouldLoadTable("select * from medicalfinding, productfinding, healthstatederivedfactxref, derivedfact"))
    {
      // The gate above is checked against a fixed list of the tables involved rather than the
      // query text, unlike the other queries here.
      jt.query(GETDERIVEDFACTSTOSTATE, new Object[]{profileType.getCode()}, new int[]{Types.VARCHAR},new RowMapper(){
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                  final Integer dfId = rs.getInt(1);
                  final Integer stateId = rs.getInt(2);
                  final String val = rs.getString(3);

                  final MemberHealthProfile event = profileItemsMap.get(stateId);
                  MedicalFindingType enumVal = null;
                  // If the code maps to a MedicalFindingType, the fact is stored with that type. A
                  // lookup that throws or returns null leaves enumVal null, and the fact is then
                  // stored untyped below, so codes from the product finding branch of the DECODE
                  // stay untyped unless the lookup accepts them.
                  try
                  {
                    enumVal = MedicalFindingType.getMedicalFindingTypeByCode(val);
                    event.addAssociatedDerivedFact(enumVal, dfId);
                  }
                  catch(Exception ex)
                  {

                  }
                  if (enumVal == null)
                  {
                    event.addAssociatedDerivedFact(dfId);
                  }

                  return null;
              }});
    }

    if (CECacheServerConfiguration.shouldLoadTable(HSPUSQL))
    {
      jt.query(HSPUSQL, new Object[]{profileType.getCode()}, new int[]{Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final Integer stateId = rs.getInt(1);
      final ProductType product = ProductType.getProductTypeByCode(rs.getString(2));
      final int points = rs.getInt(3);
      // The row's points are set under the All discriminator only, then attached to the profile
      // for that product.
      ProductOpportunityPoints pop = new ProductOpportunityPoints();
      pop.setPoints(ProductOpportunityPoints.Discriminator.All, points);
      final MemberHealthProfile event = profileItemsMap.get(stateId);

      event.addProductOpportunityPoints(product, pop);

      return null;
    }}
    );
    }

    if(CECacheServerConfiguration.shouldLoadTable(HSPEGSQL))
    {
      jt.query(HSPEGSQL, new Object[]{profileType.getCode()}, new int[]{Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final Integer provGroupId = rs.getInt(1);
      final Integer stateId = rs.getInt(2);

      final MemberHealthProfile event = profileItemsMap.get(stateId);
      event.setProviderElementGroup(provGroupId);

      return null;
    }}
    );
    }
  }

  // load cache for communication
  private Map<Integer, List<CommunicationSetupIF>> getDefaultMECommunicationSetup()
  {
    // Messages and methods are loaded first, keyed by communication setup attribute key, so each
    // setup row can pick up its lists by that key.
    final Map<Integer, List<CommunicationMessageIF>> communicationMessages;
    communicationMessages = getCommunicationMessages();

    // Get the communication methods
    final Map<Integer, List<CommunicationMethod>> communicationMethods;
    communicationMethods = getCommunicationMethods();

    final Map<Integer, List<CommunicationSetupIF>> meToCommSetup = new HashMap<Integer, List<CommunicationSetupIF>>();

    // GETDEFCOMMSETUP keeps only attributes with no account package, which makes these the default
    // setups; package-specific ones come from the supplier methods.
    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.GETDEFCOMMSETUP))
    {

      JdbcTemplate jt = getJdbcTemplate();
      jt.query(MemberHealthProfileDAO.GETDEFCOMMSETUP, new RowMapper(){
        public Object mapRow(ResultSet rs, int rowNum)
            throws SQLException
        {
          int stateId = rs.getInt(2);
          MemberHealthProfileType type = MemberHealthProfileType.getMemberHealthProfileByCode(rs.getString(3));
          CommunicationSetup setup = null;

          // Rows for other state types return null and are not stored.
          if (type == MemberHealthProfileType.MonitoredEvent)
          {
            setup = new CommunicationSetup();
            setup.setSetupId(rs.getInt(1));
            // Column 4 is COMMSETUPATTRIBUTESKEY; the name statePackageId stands for that key,
            // which also keys the message and method maps.
            int statePackageId = rs.getInt(4);
            setup.setPackageSetupId(statePackageId);
            setup.setTarget(CommunicationTarget.getTargetByCode(rs.getString(6)));
            // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for
            // any other text, which ends the whole query.
            setup.setType(CommunicationSetupIF.CommunicationType.valueOf(rs.getString(7)));
            setup.setMaxFirstCallAttemts(rs.getInt(8));
            setup.setMaxNoCommunications(rs.getInt(9));
            setup.setMaxNoCommunicationsWithinMonths(rs.getInt(10));
            setup.setMaxRecallAttempts(rs.getInt(11));
            setup.setMaxCommLagTime(rs.getInt(12));
            setup.setRecallTimeframe(rs.getInt(13));
            setup.setRequireProviderFlag("Y".equals(rs.getString(14)));
            setup.setSuccessfullRepeatTimeFrame(rs.getInt(15));
            setup.setUnSuccessfullRepeatTimeFrame(rs.getInt(16));
            setup.setSendLetterOnEmailFailFlag("Y".equals(rs.getString(17)));
            setup.setElecCommRepNbr(rs.getInt(18));
            setup.setUnSuccessfulSepTimeFrameNbr(rs.getInt(19));
            setup.setUnSuccessfulSepTimeFrame(rs.getString(20));

            // A key with no messages or methods leaves null in the setup here; the supplier loader
            // throws in that case instead.
            setup.setCommMessages(communicationMessages.get(statePackageId));
            setup.setValidCommMethods(communicationMethods.get(statePackageId));

            // Several setups may share one state component, so each component maps to a list in
            // row order.
            List<CommunicationSetupIF> setups = meToCommSetup.get(stateId);
            if (setups == null)
            {
              setups = new ArrayList<CommunicationSetupIF>();
              meToCommSetup.put(stateId, setups);
            }
            setups.add(setup);
          }
          return setup;
    }}
    );
    }

    return meToCommSetup;
  }

  /**
   * Groups English message criteria by setup attribute key, one CommunicationMessage per row. Null
   * age limits become -1 rather than 0, checked with wasNull because getInt returns 0 for NULL, so
   * a caller can tell a missing limit from an age of 0.
   */
  private Map<Integer, List<CommunicationMessageIF>> getCommunicationMessages()
  {

    final Map<Integer, List<CommunicationMessageIF>> commMsgMap = new HashMap<Integer, List<CommunicationMessageIF>>();

    if (CECacheServerConfiguration.shouldLoadTable(GETCOMMTEXT))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETCOMMTEXT, new RowMapper(){
        public Object mapRow(ResultSet rs, int rowNum)
            throws SQLException
        {
          int statePackageId = rs.getInt(1);
          List<CommunicationMessageIF> list = commMsgMap.get(statePackageId);
          if (list == null)
          {
            list = new ArrayList<CommunicationMessageIF>();
            commMsgMap.put(statePackageId, list);
          }
          CommunicationMessage msg = new CommunicationMessage();
          // The message goes into the list before its fields are set; the same object is filled in
          // below.
          list.add(msg);

          String dsn = rs.getString(2);
          // Null data source or gender codes leave those fields unset.
          if (dsn != null)
          {
            msg.setDataSourceType(CommunicationMessageIF.DataSourceType.getDataSourceByCode(dsn));
          }
          String gender = rs.getString(3);
          if (gender != null)
          {
            msg.setGender(Gender.getGenderByCode(gender));
          }
          int minage = rs.getInt(4);
          if(rs.wasNull()) {
            msg.setMinAge(-1);
          }
          else {
            msg.setMinAge(minage);
          }

          int maxage = rs.getInt(5);
          if(rs.wasNull()) {
            msg.setMaxAge(-1);
          }
          else {
            msg.setMaxAge(maxage);
          }
          msg.setMessageId(rs.getInt(6));

          return msg;
        }});
    }

    return commMsgMap;
  }

  /**
   * Groups method codes by setup attribute key in row order, keeping duplicates.
   */
  private Map<Integer, List<CommunicationMethod>> getCommunicationMethods()
  {
    final Map<Integer, List<CommunicationMethod>> commMethodMap = new HashMap<Integer, List<CommunicationMethod>>();

    if (CECacheServerConfiguration.shouldLoadTable(GETCOMMMETHOD))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETCOMMMETHOD, new RowMapper(){
        public Object mapRow(ResultSet rs, int rowNum)
            throws SQLException
        {
          CommunicationMethod method = null;
          int statePackageId = rs.getInt(1);
          List<CommunicationMethod> list = commMethodMap.get(statePackageId);
          if (list == null)
          {
            list = new ArrayList<CommunicationMethod>();
            commMethodMap.put(statePackageId, list);
          }


          method = CommunicationMethod.getCommunicationMethod(rs.getString(2));
          list.add(method);

          return method;
    }} );

    }
    return commMethodMap;
  }

  /**
   * Returns one FamilyItem per state component for the given state type and family type, carrying
   * the family id and its rank. A component with several families of that type logs an error and
   * keeps the last row read, which under the name ordering of GETHEALTHSTATEFAMILY is the family
   * whose name sorts last.
   */
  private Map<Integer, FamilyItem> getMemberHealthStateToFamilies(final MemberHealthProfileType healthProfileType, final FamilyType family)
  {
    final Map<Integer, FamilyItem> map = new HashMap<Integer, FamilyItem>();


    if (CECacheServerConfiguration.shouldLoadTable(GETHEALTHSTATEFAMILY))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETHEALTHSTATEFAMILY, new Object[]{family.getMasterCode(),
               healthProfileType.getCode()}, new int[] {Types.VARCHAR, Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final int familyId = rs.getInt(1);
      final int componentId = rs.getInt(2);
      final int rank = rs.getInt(3);
      FamilyItem item = new FamilyItem(familyId, rank, family);

      if (map.containsKey(componentId))
      {
        log.error("Multiple "+family+" families for StateComponent: "+componentId);
      }

      map.put(componentId, item);
      return map;
    }}
    );
    }

    return map;
  }

  /**
   * Like getMemberHealthStateToFamilies but keeps every family per component, as a list in family
   * name order. Example: component 12 linked to families named 'A' (id 3) and 'B' (id 1) gives 12
   * -> [item 3, item 1].
   */
  private Map<Integer, List<FamilyItem>> getMemberHealthStateToHealthStateFamilies
    (final MemberHealthProfileType healthProfileType, final FamilyType family)
  {
    final Map<Integer, List<FamilyItem>> map = new HashMap<Integer, List<FamilyItem>>();


    if (CECacheServerConfiguration.shouldLoadTable(GETHEALTHSTATEFAMILY))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETHEALTHSTATEFAMILY, new Object[]{family.getMasterCode(),
               healthProfileType.getCode()}, new int[] {Types.VARCHAR, Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final int familyId = rs.getInt(1);
      final int componentId = rs.getInt(2);
      final int rank = rs.getInt(3);
      FamilyItem item = new FamilyItem(familyId, rank, family);

      List<FamilyItem> list;

      // A new list is created and stored on the first row for a component, and later rows fetch
      // it. The put below stores the same list again, which also covers a key stored with a null
      // value.
      if (!map.containsKey(componentId))
      {
        list = new ArrayList<FamilyItem>();
        map.put(componentId, list);
      }
      else {
        list = map.get(componentId);

        if (list == null) {
          list = new ArrayList<FamilyItem>();
        }
      }

      map.put(componentId, list);

      list.add(item);
      return map;
    }}
    );
    }

    return map;
  }


  /**
   * Indexed the other way from the two methods above: family id to the state components in it, as
   * LinkedHashSets. Outer keys sit in a HashMap, so only the components within a family keep row
   * order.
   */
  public Map<Integer, Set<Integer>> getFamilyToMemberHealthState(final MemberHealthProfileType healthProfileType,
                                                       final FamilyType family)
  {
    final Map<Integer, Set<Integer>> map = new HashMap<Integer, Set<Integer>>();


    if (CECacheServerConfiguration.shouldLoadTable(GETHEALTHSTATEFAMILY))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETHEALTHSTATEFAMILY, new Object[]{family.getMasterCode(),
               healthProfileType.getCode()}, new int[] {Types.VARCHAR, Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final int familyId = rs.getInt(1);
      final int componentId = rs.getInt(2);
      Set<Integer> idSet = map.get(familyId);
      if (idSet == null)
      {
        idSet = new LinkedHashSet<Integer>();
        map.put(familyId, idSet);
      }
      idSet.add(componentId);

      return componentId;
    }}
    );
    }

    return map;
  }


  /**
   * Builds monitored event id to message criteria in three passes. It reads the criteria, then
   * loads all message texts and the criteria-to-message links, then attaches a Message to each
   * criteria through its criteria skey. Criteria with no link or no message text are kept without
   * a message and logged. Keys are Long because the event id is read with getLong.
   */
  private Map<Long, List<MessageCriteriaIF>> getMEMsgCriteria()
  {
    JdbcTemplate jt = getJdbcTemplate();
    final Map<Long, List<MessageCriteriaIF>> retMap = new HashMap<Long, List<MessageCriteriaIF>>();

    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.GETMEMSGCRIT))
    {
      jt.query(MemberHealthProfileDAO.GETMEMSGCRIT, new RowCallbackHandler(){
        public void processRow(ResultSet rs)
            throws SQLException
        {

          // Columns are read by a running index, so the order of these reads must match the select
          // list of GETMEMSGCRIT.
          int i = 1;
          MessageCriteria criteria = new MessageCriteria();
          Long meId = rs.getLong(i++);
          criteria.setCriteriaSkey(rs.getLong(i++));
          criteria.setCriteriaId(rs.getLong(i++));
          criteria.setIntendedTarget(MsgTargetEnum.fromDbCode(rs.getString(i++)));

          String gender = rs.getString(i++);
          if (gender != null)
          {
            criteria.setGender(Gender.getGenderByCode(gender));
          }

          // NULL ages become -1, as in getCommunicationMessages.
          int minage = rs.getInt(i++);
          if(rs.wasNull()) {
            criteria.setMinAge(-1);
          }
          else {
            criteria.setMinAge(minage);
          }
          int maxage = rs.getInt(i++);
          if(rs.wasNull()) {
            criteria.setMaxAge(-1);
          }
          else {
            criteria.setMaxAge(maxage);
          }

          List<MessageCriteriaIF> critList = retMap.get(meId);
          if(critList == null) {
            critList = new ArrayList<MessageCriteriaIF>();
            retMap.put(meId,critList);
          }
          critList.add(criteria);
        }} );
    }

    // Load all of the message texts.
    Map<Long, Message> messages = getMessageText();

    // Now we have a bunch of criteria and messages.  First we need to match them up.
    Map<Long, Long> critText = getMEMsgCriteriaMsgId();

    // Now we have messages and assocs.  Time to make some complete message criteria.
    for(Map.Entry<Long,List<MessageCriteriaIF>> meEntry:retMap.entrySet()) {
      // Each criteria looks up its message id by criteria skey, then the Message by that id.
      for(MessageCriteriaIF criteria:meEntry.getValue()) {
        Long msgId = critText.get(criteria.getCriteriaSkey());
        if(msgId != null) {
          Message message = messages.get(msgId);
          if(message != null) {
            ((MessageCriteria)criteria).setMessage(message);
          }
          else {
            log.error(new StringBuilder("getMEMsgCriteria: No Message: meId=").append(meEntry.getKey()).
                append(", msgId=").append(msgId).append(", criteria=").append(criteria).toString());
          }
        }
        else {
          log.error(new StringBuilder("getMEMsgCriteria: No MessageId: meId=").append(meEntry.getKey()).
              append(", criteria=").append(criteria).toString());
        }
      }
    }
    return retMap;
  }

  // We need to match up message criteria to actual messages.
  private Map<Long, Long> getMEMsgCriteriaMsgId()
  {
    // If a criteria key links to several message ids, the HashMap keeps the last row read, so each
    // criteria gets at most one message.
    Map<Long, Long> retMap = new HashMap<Long, Long>();
    if (CECacheServerConfiguration.shouldLoadTable(GETMEMSGCRITMSGID))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETMEMSGCRITMSGID, new RowCallbackHandler(){
        public void processRow(ResultSet rs)
            throws SQLException
        {
          retMap.put(rs.getLong(1), rs.getLong(2));
          return;
        }} );
    }
    return retMap;
  }

  /**
   * Builds one Message per message id, gathering a MessageText for each row of that id, one per
   * language and reading level.
   */
  protected Map<Long, Message> getMessageText()
  {
    Map<Long, Message> retMap = new HashMap<Long, Message>();
    if (CECacheServerConfiguration.shouldLoadTable(GETMSGTXT))
    {
      JdbcTemplate jt = getJdbcTemplate();

      jt.query(GETMSGTXT, new RowCallbackHandler(){
        public void processRow(ResultSet rs)
            throws SQLException
        {
          MessageText text = new MessageText();
          // Index-based reads must follow the column order of GETMSGTXT.
          int i = 1;
          Long messageId = rs.getLong(i++);
          text.setLanguage(MsgLanguageEnum.fromDbCode(rs.getString(i++)));
          int readingLevel = rs.getInt(i++);

          // If we got a null, make it negative.
          if(rs.wasNull()) {
            text.setReadingLevel(-1);
          }
          else {
            text.setReadingLevel(readingLevel);
          }

          text.setTitle(rs.getString(i++));
          text.setText(rs.getString(i++));

          // Rows for a message id already seen add another text to the same Message.
          Message message = retMap.get(messageId);
          if(message == null) {
            message = new Message();
            message.setMessageId(messageId);
            retMap.put(messageId, message);
          }

          message.addMessageText(text);

          return;
        }} );
    }
    return retMap;
  }

  /**
   * Maps state component id to the set of specialty codes for one state type; duplicate codes
   * collapse in the LinkedHashSet.
   */
  private Map<Integer, Set<String>> getSpecialtyToMemberHealthState(final MemberHealthProfileType healthProfileType)
  {
    final Map<Integer, Set<String>> map = new HashMap<Integer, Set<String>>();


    if (CECacheServerConfiguration.shouldLoadTable(GETPROVDSPECAILTYXREF))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETPROVDSPECAILTYXREF, new Object[]{
               healthProfileType.getCode()}, new int[] { Types.VARCHAR}, new RowMapper(){
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      final int componentId = rs.getInt(1);
      final String specialtyCd = rs.getString(2);
      Set<String> spSet = map.get(componentId);

      if (spSet == null)
      {
        spSet = new LinkedHashSet<String>();
        map.put(componentId, spSet);
      }

      spSet.add(specialtyCd);

      return componentId;
    }}
    );
    }

    return map;
  }


  /**
   * Maps user-defined family code to derived fact ids, in row order with duplicates kept; a NULL
   * code is stored under the null key, which HashMap allows.
   */
  private Map<String, List<Integer>> getUserDefinedFamilies() {
    final Map<String, List<Integer>> userDefinedFamilies = new HashMap<String, List<Integer>>();
    if (CECacheServerConfiguration.shouldLoadTable(MemberHealthProfileDAO.GETUSERDEFINEDFAMILIES)) {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(MemberHealthProfileDAO.GETUSERDEFINEDFAMILIES, new RowMapper<Object>(){
                public Object mapRow(ResultSet rs, int rowNum)
                    throws SQLException {
                  String code = rs.getString(2);
                  List<Integer> dfids = userDefinedFamilies.get(code);
                  if(dfids == null) {
                    dfids = new ArrayList<Integer>();
                    userDefinedFamilies.put(code,dfids);
                  }
                  // getInt turns a NULL derived fact id into 0.
                  dfids.add(rs.getInt(1));
                  return userDefinedFamilies;
                }} );
    }
    return userDefinedFamilies;
  }


  // load caches for product communication

  public Map<ProductType, TLongObjectHashMap<List<CommunicationSetup>>>
      getSupplierMECommunicationSetup(final int ahmsupplierid,
                                      Map<Integer, List<CommunicationMessageIF>> communicationMessages,
                                      Map<Integer, List<CommunicationMethod>> communicationMethods)
  {
    // For one supplier, builds product to state component id to setups. Only monitored-event rows
    // produce setups. The messages and methods passed in must cover every setup attribute key the
    // supplier uses, since a missing list throws CEException and no map is returned.
    final Map<ProductType, TLongObjectHashMap<List<CommunicationSetup>>> prodToMECommSetup =
      new HashMap<ProductType, TLongObjectHashMap<List<CommunicationSetup>>>();

    if (CECacheServerConfiguration.shouldLoadTable(GETCOMMSETUP))
    {
      // Get all of the communication setups and their related messages(text).
      JdbcTemplate jt = getJdbcTemplate();
      // The supplier id is bound as INTEGER to the single placeholder of GETCOMMSETUP.
      jt.query(GETCOMMSETUP, new Object[] {ahmsupplierid}, new int[] {Types.INTEGER}, new RowMapper()
      {
        public Object mapRow(final ResultSet rs, int rowNum) throws SQLException
        {
          int stateId = rs.getInt(2);
          MemberHealthProfileType type = MemberHealthProfileType.getMemberHealthProfileByCode(rs.getString(3));
          CommunicationSetup setup = null;

          if (type == MemberHealthProfileType.MonitoredEvent)
          {
            setup = new CommunicationSetup();
            setup.setSetupId(rs.getInt(1));
            int statePackageId = rs.getInt(4);
            setup.setPackageSetupId(statePackageId);
            setup.setTarget(CommunicationTarget.getTargetByCode(rs.getString(6)));
            setup.setType(CommunicationSetupIF.CommunicationType.valueOf(rs.getString(7)));
            setup.setMaxFirstCallAttemts(rs.getInt(8));
            setup.setMaxNoCommunications(rs.getInt(9));
            setup.setMaxNoCommunicationsWithinMonths(rs.getInt(10));
            setup.setMaxRecallAttempts(rs.getInt(11));
            setup.setMaxCommLagTime(rs.getInt(12));
            setup.setRecallTimeframe(rs.getInt(13));
            setup.setRequireProviderFlag("Y".equals(rs.getString(14)));
            setup.setSuccessfullRepeatTimeFrame(rs.getInt(15));
            setup.setUnSuccessfullRepeatTimeFrame(rs.getInt(16));

            // Unlike the default loader, a missing list is an error here rather than a null field.
            List<CommunicationMessageIF> messages = communicationMessages.get(statePackageId);
            if (messages == null)
            {
              throw new CEException("Unable to get communication messages for state package id " + statePackageId);
            }

            setup.setCommMessages(messages);

            List<CommunicationMethod> methods = communicationMethods.get(statePackageId);
            if (methods == null)
            {
              throw new CEException("Unable to get communication methods for state package id " + statePackageId);
            }

            setup.setValidCommMethods(methods);

            // Column 17 is the account package's product code; setups are grouped per product
            // before per state.
            ProductType product = ProductType.getProductTypeByCode(rs.getString(17));
            TLongObjectHashMap<List<CommunicationSetup>> meToCommSetup = prodToMECommSetup.get(product);
            if (meToCommSetup == null)
            {
              meToCommSetup = new TLongObjectHashMap<List<CommunicationSetup>>();
              prodToMECommSetup.put(product, meToCommSetup);
            }

            // TLongObjectHashMap keys are long, so the int stateId is widened for both get and
            // put.
            List<CommunicationSetup> setups = meToCommSetup.get(stateId);
            if (setups == null)
            {
              setups = new ArrayList<CommunicationSetup>();
              meToCommSetup.put(stateId, setups);
            }
            setups.add(setup);
          }
          return setup;
    }}
    );
    }
    return prodToMECommSetup;
  }

  /**
   * Works in two steps: it groups setups from production suppliers by account package, then
   * assigns packages to suppliers and merges them. The result is supplier id to product to state
   * component id to setups. Unlike getSupplierMECommunicationSetup, missing messages or methods
   * leave null fields instead of throwing.
   */
  public TIntObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>>
      getMECommunicationSetupForProdSuppliers(Map<Integer, List<CommunicationMessageIF>> communicationMessages,
                                              Map<Integer, List<CommunicationMethod>> communicationMethods)
  {
    /**
     * Account Packages distributed across the production suppliers
     */
    TLongObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>> accountPackageProduct =
      getAccountPackageProductSetup(communicationMessages, communicationMethods);

    /**
     * assemble the accumulated account packages into the production suppliers
     */
    return createAllProdToMECommSetup(accountPackageProduct);
  }

  /**
   * Builds account package id to product to state component id to setups from
   * GETCOMMSETUPFORPRODUCTIONSUPPLIERS_1, using the caller's message and method maps keyed by
   * setup attribute key.
   */
  private TLongObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>>
  getAccountPackageProductSetup(Map<Integer, List<CommunicationMessageIF>> communicationMessages,
                                Map<Integer, List<CommunicationMethod>> communicationMethods)
  {

    /**
     * result set grouping account packages with product
     */
    final TLongObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>> accountPackageProduct =
      new TLongObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>>();

    if (CECacheServerConfiguration.shouldLoadTable(GETCOMMSETUPFORPRODUCTIONSUPPLIERS_1))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETCOMMSETUPFORPRODUCTIONSUPPLIERS_1, new RowCallbackHandler()
      {
        public void processRow(ResultSet rs) throws SQLException
        {
          // one entry per account package
          long accountPackageId = rs.getLong(5);
          // The package entry is created before the state type is checked, so a package whose rows
          // are all for other state types still has an empty product map for the merge step to
          // find.
          Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> prodToMECommSetup =
            accountPackageProduct.get(accountPackageId);
          if (prodToMECommSetup == null)
          {
            prodToMECommSetup = new HashMap<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>();
            accountPackageProduct.put(accountPackageId, prodToMECommSetup);
          }

          MemberHealthProfileType type = MemberHealthProfileType.getMemberHealthProfileByCode(rs.getString(3));
          if (type == MemberHealthProfileType.MonitoredEvent)
          {
            int commSetupId = rs.getInt(1);

            int stateId = rs.getInt(2);

            int statePackageId = rs.getInt(4);

            CommunicationSetup setup = new CommunicationSetup();

            setup.setSetupId(commSetupId);

            setup.setPackageSetupId(statePackageId);

            setup.setTarget(CommunicationTarget.getTargetByCode(rs.getString(6)));
            setup.setType(CommunicationSetupIF.CommunicationType.valueOf(rs.getString(7)));
            setup.setMaxFirstCallAttemts(rs.getInt(8));
            setup.setMaxNoCommunications(rs.getInt(9));
            setup.setMaxNoCommunicationsWithinMonths(rs.getInt(10));
            setup.setMaxRecallAttempts(rs.getInt(11));
            setup.setMaxCommLagTime(rs.getInt(12));
            setup.setRecallTimeframe(rs.getInt(13));
            setup.setRequireProviderFlag("Y".equals(rs.getString(14)));
            setup.setSuccessfullRepeatTimeFrame(rs.getInt(15));
            setup.setUnSuccessfullRepeatTimeFrame(rs.getInt(16));

            setup.setCommMessages(communicationMessages.get(statePackageId));
            setup.setValidCommMethods(communicationMethods.get(statePackageId));
            // WIDGETONLYFLG belongs to the supplier-package link rather than the setup, and each
            // row builds its own CommunicationSetup to carry it.
            setup.setWidgetOnlyFlag(rs.getString(18));
            ProductType product = ProductType.getProductTypeByCode(rs.getString(17));
            TLongObjectHashMap<List<CommunicationSetupIF>> meToCommSetup = prodToMECommSetup.get(product);
            if (meToCommSetup == null)
            {
              meToCommSetup = new TLongObjectHashMap<List<CommunicationSetupIF>>();
              prodToMECommSetup.put(product, meToCommSetup);
            }

            List<CommunicationSetupIF> setups = meToCommSetup.get(stateId);
            if (setups == null)
            {
              setups = new ArrayList<CommunicationSetupIF>();
              meToCommSetup.put(stateId, setups);
            }
            setup.setWidgetOnlyFlag(rs.getString(18));
            setups.add(setup);
          }
        }
      } );
    }
    return accountPackageProduct;
  }

  /**
   * Result: supplier id to product to state id to setups, merged from the per-package maps into
   * maps of the supplier's own.
   */
  private TIntObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>>
    createAllProdToMECommSetup(final TLongObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>> accountPackageProduct)
  {

    final TIntObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>>
        allProdToMECommSetup =
      new TIntObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>> ();

    // Runs the second query, whose rows pair each production supplier with each of its active
    // account packages.
    if (CECacheServerConfiguration.shouldLoadTable(GETCOMMSETUPFORPRODUCTIONSUPPLIERS_2))
    {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETCOMMSETUPFORPRODUCTIONSUPPLIERS_2, new RowCallbackHandler()
      {
        public void processRow(ResultSet rs) throws SQLException
        {
          // one entry per account package
          long accountPackageId = rs.getLong(2);
          // Each supplier gets its own product map on first sight. Package maps and lists are
          // never stored directly, so adding to one supplier's lists leaves other suppliers' lists
          // unchanged, though the setup objects themselves are shared.
          int ahmSupplierId = rs.getInt(1);
          Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> productMap =
          allProdToMECommSetup.get(ahmSupplierId);

          if ( productMap == null)
          {
            productMap = new HashMap<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> ();
            allProdToMECommSetup.put(ahmSupplierId, productMap);
          }

          // This lookup depends on the first query having made an entry for every package the
          // second query lists; both use the same joins and filters.
          Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> productMapForAccountPackage =
          accountPackageProduct.get(accountPackageId);

          for(Map.Entry<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> entry :  productMapForAccountPackage.entrySet())
          {
            // Setups are merged into the supplier's own maps and lists, so a supplier with two
            // packages offering the same product keeps the setups of both packages.
            TLongObjectHashMap<List<CommunicationSetupIF>> merged = productMap.get(entry.getKey());
            if (merged == null)
            {
              merged = new TLongObjectHashMap<List<CommunicationSetupIF>>();
              productMap.put(entry.getKey(), merged);
            }
            // Trove iterators need advance before key and value can be read.
            TLongObjectIterator<List<CommunicationSetupIF>> it = entry.getValue().iterator();
            while (it.hasNext())
            {
              it.advance();
              List<CommunicationSetupIF> setups = merged.get(it.key());
              if (setups == null)
              {
                setups = new ArrayList<CommunicationSetupIF>();
                merged.put(it.key(), setups);
              }
              // Example: supplier 7 with packages 100 and 200, each offering product P with setups
              // [a] and [b] for state 5, ends with 7 -> P -> 5 -> [a, b].
              setups.addAll(it.value());
            }
          }

        }
      } );
    }
    return allProdToMECommSetup;
  }

}
