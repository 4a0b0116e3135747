package net.ralrovik.careengine.bom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.domain.event.Event;

/**
 * This class represents the event condition.
 * 
 */
public class EventCondition {
   /**
    * Each ADT criterion is kept as a boolean flag plus a list or object. The *Items setters set
    * the flag and fill the data together, so a true flag means the criterion was given, even if
    * its list ended up empty.
    */
   private String classification;
   private int startDays;
   private int endDays;
   private boolean absence = false;
   private Operator operator;
   private double firstValue;
   private double secondValue;
   private double patientAgeValue;
   private double patientPastValue;
   private int count;
   private String eventType;
   private int elementId;
   private String equalToValue;
   private String equalToType;
   private boolean useSupplyInGracePeriod = false;
   private boolean isPrimary = false;
   private String response;
   private boolean hieClaims;
   private String diagnosisLevel;
   private String guid;
   private String adtType;
   private String adtDateType;
   private boolean bAdtDischargeDisposition = false;
   private boolean bAdtPatientClass = false;
   private boolean bAdtLengthOfStay = false;
   private boolean bAdtAdmissionSource = false;
   private boolean bAdtAdmissionType = false;
   private boolean bAdtDiagnosis = false;
   private boolean bAdtCensusDiagnosis = false;
   private boolean bAdtCensusProcedure = false;
   private boolean bAdtAdmissionDate = false;
   private boolean bAdtDischargeDate = false;
   private AdmissionOrDischargeDate admissionDate = null;
   private AdmissionOrDischargeDate dischargeDate = null;

   /**
    * These lists start empty, not null, so their getters return null only if a caller passes null
    * to a list setter. The admission source, admission type, patient class and discharge
    * disposition *Items setters replace their list with a fixed-size Arrays.asList view, and add
    * or remove on that view throws UnsupportedOperationException.
    */
   private List<String> adtDischargeDispositionList = new ArrayList<>();
   private List<String> adtPatientClassList = new ArrayList<>();
   private List<String> adtAdmissionSourceList = new ArrayList<>();
   private List<String> adtAdmissionTypeList = new ArrayList<>();
   /**
    * Both the HIE and the claims diagnosis parsers append to this list and neither clears it, so
    * repeated calls add more rows.
    */
   private List<Diagnosis> adtDiagnosisList = new ArrayList<>();
   private List<LengthOfStay> adtLengthOfStayList = new ArrayList<>();
   private List<Diagnosis> censusAdtDiagnosisList = new ArrayList<>();
   private List<CensusProcedure> censusProcedureList = new ArrayList<>();
   private Event primaryEvent;

   private static final String ADMISSION_DATE = "admissionDate";
   private static final String DISCHARGE_DATE = "dischargeDate";
   
   /**
    * Whether the ADT Census Diagnosis conditions are part of the event condition.
    * 
    * @return the census diagnosis flag
    */
   public boolean isbAdtCensusDiagnosis() {
      // Reads the same field as isCensusAdtDiagnosis. setbAdtCensusDiagnosis and
      // setCensusAdtDiagnosis(boolean) both write it.
      return bAdtCensusDiagnosis;
   }

   public void setbAdtCensusDiagnosis(boolean bAdtCensusDiagnosis) {
      this.bAdtCensusDiagnosis = bAdtCensusDiagnosis;
   }

   /**
    * Whether this EventCondition is a Primary condition.
    * Condition might be a point of reference for one of more conditions.
    * 
    * @return true indicates that this event behavior is a Primary flag
    */
   public boolean isPrimary() {
      return isPrimary;
   }

   /**
    * Sets whether this EventCondition is a Primary condition.
    * Condition might be a point of reference for one of more conditions.
    * 
    * @param isPrimary
    */
   public void setPrimary(boolean isPrimary) {
      this.isPrimary = isPrimary;
   }

   /**
    * Gets the primary event condition
    * 
    * @return
    */
   public Event getPrimaryEvent() {
      return primaryEvent;
   }

   /**
    * Sets the primary event condition
    * 
    * @param primaryEvent
    */
   public void setPrimaryEvent(Event primaryEvent) {
      this.primaryEvent = primaryEvent;
   }

   /**
    * Can this EventCondition be satisfied with HIE + Claims data?
    * 
    * @return true indicates that HIE + Claims data can satisfy this condition
    */
   public boolean isHieClaims() {
      return hieClaims;
   }

   /**
    * Indicate if this EventCondition can be satisfied with HIE + Claims data
    * 
    * @param hieClaims true indicates that HIE + Claims data can satisfy this condition
    */
   public void setHieClaims(boolean hieClaims) {
      this.hieClaims = hieClaims;
   }

   /**
    * Get the diagnosis level of this EventCondition.
    * 
    * @return the diagnosis level
    */
   public String getDiagnosisLevel() {
      return diagnosisLevel;
   }

   /**
    * Set the diagnosis level of this EventCondition.
    * 
    * @param diagnosisLevel the diagnosis level
    */
   public void setDiagnosisLevel(String diagnosisLevel) {
      this.diagnosisLevel = diagnosisLevel;
   }

   /**
    * A field that can be used to hold a response to a question.
    * 
    * @return
    */
   public String getResponse() {
      return response;
   }

   /**
    * A field that can be used to hold a response to a question.
    * 
    * @param response
    */
   public void setResponse(String response) {
      this.response = response;
   }

   public double getPatientAgeValue() {
      return patientAgeValue;
   }

   public void setPatientAgeValue(double patientAgeValue) {
      this.patientAgeValue = patientAgeValue;
   }

   /**
    * @return the patientPastValue
    */
   public double getPatientPastValue() {
      return patientPastValue;
   }

   /**
    * @param patientPastValue the patientPastValue to set
    */
   public void setPatientPastValue(double patientPastValue) {
      this.patientPastValue = patientPastValue;
   }

   /**
    * @return the equalToValue
    */
   public String getEqualToValue() {
      return equalToValue;
   }

   /**
    * @param equalToValue the equalToValue to set
    */
   public void setEqualToValue(String equalToValue) {
      this.equalToValue = equalToValue;
   }

   /**
    * @return the equalToType
    */
   public String getEqualToType() {
      return equalToType;
   }

   /**
    * @param equalToType the equalToType to set
    */
   public void setEqualToType(String equalToType) {
      this.equalToType = equalToType;
   }

   /**
    * @return the classification
    */
   public String getClassification1() {
      return classification;
   }

   /**
    * @param classification the classification to set
    */
   public void setClassification1(String classification) {
      this.classification = classification;
   }

   /**
    * @return the endDays
    */
   public int getEndDays() {
      return endDays;
   }

   /**
    * @param endDays the endDays to set
    */
   public void setEndDays(int endDays) {
      this.endDays = endDays;
   }

   /**
    * @return the firstValue
    */
   public double getFirstValue() {
      return firstValue;
   }

   /**
    * @param firstValue the firstValue to set
    */
   public void setFirstValue(double firstValue) {
      this.firstValue = firstValue;
   }

   /**
    * @return the operator
    */
   public Operator getOperator() {
      return operator;
   }

   /**
    * @param operator the operator to set
    */
   public void setOperator(Operator operator) {
      this.operator = operator;
   }

   /**
    * @return the secondValue
    */
   public double getSecondValue() {
      return secondValue;
   }

   /**
    * @param secondValue the secondValue to set
    */
   public void setSecondValue(double secondValue) {
      this.secondValue = secondValue;
   }

   /**
    * @return the startDays
    */
   public int getStartDays() {
      return startDays;
   }

   /**
    * @param startDays the startDays to set
    */
   public void setStartDays(int startDays) {
      this.startDays = startDays;
   }

   /**
    * gets the number of time the event has to occur for this event condition to be met
    * 
    * @return
    */
   public int getCount() {
      return count;
   }

   /**
    * sets the number of time the event has to occur for this event condition to be met
    * 
    * @param count
    */
   public void setCount(int count) {
      this.count = count;
   }

   /**
    * gets the event type (claims, current med, etc)
    * 
    * @return the eventType
    */
   public String getEventType() {
      return eventType;
   }

   /**
    * sets the event type (claims, current med, etc)
    * 
    * @param eventType the eventType to set
    */
   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   /**
    * gets the element id
    * 
    * @return
    */
   public int getElementId() {
      return elementId;
   }

   /**
    * Sets the element id
    * 
    * @param elementId
    */
   public void setElementId(int elementId) {
      this.elementId = elementId;
   }

   /**
    * gets the guid
    * 
    * @return
    */
   public String getGuid() {
      return guid;
   }

   /**
    * Sets the guid
    * 
    * @param guid
    */
   public void setGuid(String guid) {
      this.guid = guid;
   }

   /**
    * determines whether the supply should be used while in the grace period
    * 
    * @return
    */
   public boolean isUseSupplyInGracePeriod() {
      return useSupplyInGracePeriod;
   }

   /**
    * sets whether the supply should be used while in the grace period
    * 
    * @param useSupplyInGracePeriod
    */
   public void setUseSupplyInGracePeriod(boolean useSupplyInGracePeriod) {
      this.useSupplyInGracePeriod = useSupplyInGracePeriod;
   }

   /**
    * @param absence the absence to set
    */
   public void setAbsence(boolean absence) {
      this.absence = absence;
   }

   /**
    * Whether this EventCondition is an absence condition.
    * 
    * @return true indicates that this is an absence condition
    */
   public boolean isAbsence() {
      return absence;
   }

   /** Gets the ADT Type from the event condition */
   public String getAdtType() {
      return adtType;
   }

   /** Sets the ADT Type from the event condition */
   public void setAdtType(String adtType) {
      this.adtType = adtType;
   }

   /** Gets the ADT Date Type from the event condition */
   public String getAdtDateType() {
      return adtDateType;
   }

   /** Sets the ADT Date Type from the event condition */
   public void setAdtDateType(String adtDateType) {
      this.adtDateType = adtDateType;
   }

   /**
    * Returns whether the ADT Admission Source is part of the event condition
    */
   public boolean isAdtAdmissionSource() {
      return bAdtAdmissionSource;
   }

   /** Sets the ADT Admission Source flag from the event condition */
   public void setAdtAdmissionSource(boolean bAdtAdmissionSource) {
      this.bAdtAdmissionSource = bAdtAdmissionSource;
   }

   /** Gets the ADT Admission Source */
   public List<String> getAdtAdmissionSources() {
      // Returns the live list rather than a copy, so changes made by the caller are seen by this
      // condition.
      return adtAdmissionSourceList;
   }

   /** Sets the ADT Admission Source */
   public void setAdtAdmissionSources(List<String> adtAdmissionSourceList) {
      this.adtAdmissionSourceList = adtAdmissionSourceList;
   }

   /**
    * Sets the list of admission source MRR coded values.
    * 
    * @param adtAdmissionSourceItems
    *           the parsed admission source item
    */
   public void setAdtAdmissionSourceItems(String[] adtAdmissionSourceItems) {
      // The flag is set before the copy. If the copy throws on an empty array, the flag stays true
      // and the old list is kept.
      setAdtAdmissionSource(true);
      // Index 0 is dropped and only the remaining items are codes. For {"x","A","B"} the list
      // becomes ["A","B"].
      String[] values = Arrays.copyOfRange(adtAdmissionSourceItems, 1, adtAdmissionSourceItems.length);
      setAdtAdmissionSources(Arrays.asList(values));
   }

   /**
    * Returns whether the ADT Admission Type is part of the event condition
    */
   public boolean isAdtAdmissionType() {
      return bAdtAdmissionType;
   }

   /** Sets the ADT Admission Type flag from the event condition */
   public void setAdtAdmissionType(boolean bAdtAdmissionType) {
      this.bAdtAdmissionType = bAdtAdmissionType;
   }

   /** Gets the ADT Admission Types */
   public List<String> getAdtAdmissionTypes() {
      return adtAdmissionTypeList;
   }

   /** Sets the ADT Admission Types */
   public void setAdtAdmissionTypes(List<String> adtAdmissionTypeList) {
      this.adtAdmissionTypeList = adtAdmissionTypeList;
   }

   /**
    * Sets the list of admission type MRR coded values.
    * 
    * @param adtAdmissionTypeItems
    *           the parsed admission type items
    */
   public void setAdtAdmissionTypeItems(String[] adtAdmissionTypeItems) {
      setAdtAdmissionType(true);
      // Same layout as the admission source items: index 0 is dropped.
      String[] values = Arrays.copyOfRange(adtAdmissionTypeItems, 1, adtAdmissionTypeItems.length);
      setAdtAdmissionTypes(Arrays.asList(values));
   }

   /**
    * Returns whether the ADT Patient Class is part of the event condition
    */
   public boolean isAdtPatientClass() {
      return bAdtPatientClass;
   }

   /** Sets the ADT Patient Class flag from the event condition */
   public void setAdtPatientClass(boolean bAdtPatientClass) {
      this.bAdtPatientClass = bAdtPatientClass;
   }

   /** Gets the ADT Patient Class */
   public List<String> getAdtPatientClasses() {
      return adtPatientClassList;
   }

   /** Sets the ADT Patient Class */
   public void setAdtPatientClasses(List<String> adtPatientClassList) {
      this.adtPatientClassList = adtPatientClassList;
   }

   /**
    * Sets the list of patient class MRR coded values.
    * 
    * @param adtPatientClassItems
    *           the parsed patient class items
    */
   public void setAdtPatientClassItems(String[] adtPatientClassItems) {
      setAdtPatientClass(true);
      // Same layout as the admission source items: index 0 is dropped.
      String[] values = Arrays.copyOfRange(adtPatientClassItems, 1, adtPatientClassItems.length);
      setAdtPatientClasses(Arrays.asList(values));
   }

   /**
    * Returns whether the ADT Discharge Disposition is part of the event condition
    */
   public boolean isAdtDischargeDisposition() {
      return bAdtDischargeDisposition;
   }

   /** Sets the ADT Discharge Disposition flag from the event condition */
   public void setAdtDischargeDisposition(boolean bAdtDischargeDisposition) {
      this.bAdtDischargeDisposition = bAdtDischargeDisposition;
   }

   /** Gets the ADT Discharge Disposition codes */
   public List<String> getAdtDischargeDispositionCodes() {
      return adtDischargeDispositionList;
   }

   /** Sets the ADT Discharge Disposition codes */
   public void setAdtDischargeDispositionCodes(List<String> adtDischargeDispositionList) {
      this.adtDischargeDispositionList = adtDischargeDispositionList;
   }

   /**
    * Sets the list of discharge disposition MRR coded values.
    * 
    * @param dischargeDispositionItems
    *           the parsed discharge disposition items
    */
   public void setAdtDischargeDispositionItems(String[] dischargeDispositionItems) {
      setAdtDischargeDisposition(true);
      // Here the first two items are dropped, not one. For {"x","y","A","B"} the codes are
      // ["A","B"]. An array with fewer than two items makes copyOfRange throw after the flag is
      // already set.
      String[] values = Arrays.copyOfRange(dischargeDispositionItems, 2, dischargeDispositionItems.length);
      setAdtDischargeDispositionCodes(Arrays.asList(values));
   }

   /** Gets the ADT Diagnosis Elements */
   public List<Diagnosis> getAdtDiagnosis() {
      return this.adtDiagnosisList;
   }

   /**
    * Whether the ADT Diagnosis conditions is part of the event condition
    * 
    * @return
    */
   public boolean isAdtDiagnosis() {
      return bAdtDiagnosis;
   }

   /** Sets the ADT Diagnosis conditions as part of the event condition */
   public void setAdtDiagnosis(boolean bAdtDiagnosis) {
      this.bAdtDiagnosis = bAdtDiagnosis;
   }

   /**
    * Sets an array of ADT Diagnosis variables. The first item is skipped.
    * 
    * @param adtDiagnosisItems
    *           Format is a list of ordered 3's such as: "(element), (level), (phase), (element), (level), (phase),"
    */
   public void setAdtDiagnosisItems(String[] adtDiagnosisItems) {
      // The flag is set before the item count is checked. If the remaining count is not a multiple
      // of three, no row is added but the flag stays true.
      setAdtDiagnosis(true);
      String[] values = Arrays.copyOfRange(adtDiagnosisItems, 1, adtDiagnosisItems.length);
      setAdtDiagnosis(values);
   }

   /**
    * Sets an array of claims ADT Diagnosis variables. The first item is skipped.
    * 
    * @param adtDiagnosisItems
    *           Format is a list of ordered 2's such as: "(num), (claim type), (num), (claim type),"
    */
   public void setClaimsAdtDiagnosisItems(String[] adtDiagnosisItems) {
      // Writes into the same list and flag as setAdtDiagnosisItems, so HIE rows and claims rows
      // can sit in one list. They differ only in which Diagnosis fields are filled.
      setAdtDiagnosis(true);
      String[] values = Arrays.copyOfRange(adtDiagnosisItems, 1, adtDiagnosisItems.length);
      setClaimsAdtDiagnosis(values);
   }

   /** Gets the ADT Census Diagnosis Elements */
   public List<Diagnosis> getCensusAdtDiagnosis() {
      return this.censusAdtDiagnosisList;
   }

   /**
    * Whether the ADT Census Diagnosis conditions is part of the event condition
    * 
    * @return
    */
   public boolean isCensusAdtDiagnosis() {
      return bAdtCensusDiagnosis;
   }

   /** Sets the ADT Census Diagnosis conditions as part of the event condition */
   public void setCensusAdtDiagnosis(boolean bAdtDiagnosis) {
      this.bAdtCensusDiagnosis = bAdtDiagnosis;
   }

   /**
    * Sets an array of ADT Census Diagnosis elements. The first item is skipped.
    * 
    * @param adtCensusDiagnosisItems
    *           Format is a list of element ids such as: "(element), (element),"
    */
   public void setCensusAdtDiagnosisItems(String[] adtCensusDiagnosisItems) {
      setCensusAdtDiagnosis(true);
      // Each remaining item is one element id, with no grouping and no length rule.
      String[] values = Arrays.copyOfRange(adtCensusDiagnosisItems, 1, adtCensusDiagnosisItems.length);
      setCensusAdtDiagnosis(values);
   }

   private void setCensusAdtDiagnosis(String[] adtDiagnosisArray) {
      // Every item must parse as an int. A NumberFormatException stops the loop and leaves the
      // rows added so far in the list.
      for(int i = 0; i < adtDiagnosisArray.length; i++) {
         String element = adtDiagnosisArray[i];
         Diagnosis adtDiagnosis = new Diagnosis();
         adtDiagnosis.setElement(Integer.parseInt(element));         
         censusAdtDiagnosisList.add(adtDiagnosis);
      }      
   }

   /**
    * Sets an array of ADT Diagnosis variables.
    * 
    * @param adtDiagnosisArray
    *           Format is a list of ordered 3's such as: "(element), (level), (phase), (element), (level), (phase),"
    */
   private void setAdtDiagnosis(String[] adtDiagnosisArray) {
      // Guards the fixed stride of three below; a trailing partial group would read past the array
      // end. With 7 values the whole array is rejected and nothing is added.
      if (adtDiagnosisArray.length % 3 != 0) {
         // not a valid adt diagnosis array
         return;
      }

      // extract all the defined diagnosis
      for (int i = 0; i < adtDiagnosisArray.length; i += 2, i++) {
         String element = adtDiagnosisArray[i];
         String level = adtDiagnosisArray[i + 1];
         String phase = adtDiagnosisArray[i + 2];

         Diagnosis adtDiagnosis = new Diagnosis();
         adtDiagnosis.setElement(Integer.parseInt(element));
         adtDiagnosis.setClinicalLevel(HieProblemLevel.getProblemLevelByDbCode(level));
         adtDiagnosis.setPhase(HieProblemPhase.getHieProblemPhaseByDbCode(phase));

         adtDiagnosisList.add(adtDiagnosis);
      }
   }

   /**
    * Sets an array of claims ADT Diagnosis variables.
    * 
    * @param adtDiagnosisArray
    *           Format is a list of ordered 2's such as: "(element), (claim level), (element), (claim level),"
    */
   private void setClaimsAdtDiagnosis(String[] adtDiagnosisArray) {
      // Guards the stride of two below. An odd count rejects the whole array, not just the last
      // item.
      if (adtDiagnosisArray.length % 2 != 0) {
         // not a valid adt diagnosis array
         return;
      }

      // extract all the defined diagnosis
      for (int i = 0; i < adtDiagnosisArray.length; i++, i++) {
         String element = adtDiagnosisArray[i];
         String level = adtDiagnosisArray[i + 1];

         Diagnosis adtDiagnosis = new Diagnosis();
         adtDiagnosis.setElement(Integer.parseInt(element));
         adtDiagnosis.setClaimLevel(level);

         adtDiagnosisList.add(adtDiagnosis);
      }
   }

   /**
    * One diagnosis criterion. The HIE parser fills element, clinicalLevel and phase, the claims
    * parser fills element and claimLevel, and the census parser fills only element. Fields not
    * filled stay null.
    */
   public static class Diagnosis {
      int element;
      String claimLevel;
      HieProblemLevel clinicalLevel;
      HieProblemPhase phase;

      /**
       * @return the claimLevel
       */
      public String getClaimLevel() {
         return claimLevel;
      }

      /**
       * @param claimLevel the claimLevel to set
       */
      public void setClaimLevel(String claimLevel) {
         this.claimLevel = claimLevel;
      }

      /**
       * @return the element
       */
      public int getElement() {
         return element;
      }

      /**
       * @param element the element to set
       */
      public void setElement(int element) {
         this.element = element;
      }

      /**
       * @return the clinicalLevel
       */
      public HieProblemLevel getClinicalLevel() {
         return clinicalLevel;
      }

      /**
       * @param clinicalLevel the clinicalLevel to set
       */
      public void setClinicalLevel(HieProblemLevel clinicalLevel) {
         this.clinicalLevel = clinicalLevel;
      }

      /**
       * @return the phase
       */
      public HieProblemPhase getPhase() {
         return phase;
      }

      /**
       * @param phase the phase to set
       */
      public void setPhase(HieProblemPhase phase) {
         this.phase = phase;
      }
   }

   /**
    * Gets the ADT Length of Stay variables
    * 
    * @return
    */
   public List<LengthOfStay> getAdtLengthOfStayList() {
      return this.adtLengthOfStayList;
   }

   /**
    * Gets whether the ADT Length of Stay is part of the event condition
    * 
    * @return
    */
   public boolean isAdtLengthOfStay() {
      return bAdtLengthOfStay;
   }

   /**
    * Sets the ADT Length of Stay flag in the event condition
    * 
    * @param bAdtLengthOfStay
    */
   public void setAdtLengthOfStay(boolean bAdtLengthOfStay) {
      this.bAdtLengthOfStay = bAdtLengthOfStay;
   }

   /**
    * Sets an array of ADT LOS variables. The first item is skipped.
    * 
    * @param adtLengthOfStayItems
    *           Format is a list of ordered 7's such as: "(date) from , (date) to, (operator), int value from, units
    *           from, int value to, units to,"
    */
   public void setAdtLengthOfStayItems(String[] adtLengthOfStayItems) {
      // The flag is set before the length check, so an invalid array still leaves it true with no
      // rows added.
      setAdtLengthOfStay(true);
      String[] values = Arrays.copyOfRange(adtLengthOfStayItems, 1, adtLengthOfStayItems.length);
      createAdtLengthOfStay(values);

   }

   /**
    * Sets an array of ADT LOS variables.
    * 
    * @param lengthOfStayArray
    *           Format is a list of ordered 7's such as: "(date) from , (date) to, (operator), int value from, units
    *           from, int value to, units to,"
    */
   private void createAdtLengthOfStay(String[] lengthOfStayArray) {

      // Guards the stride of seven. 14 values give two rows; 8 values give none.
      if (lengthOfStayArray.length % 7 != 0) {
         // not a valid LOS array
         return;
      }

      // Advances by seven per pass (i += 6, then i++), so i takes 0, 7, 14 and so on.
      for (int i = 0; i < lengthOfStayArray.length; i += 6, i++) {
         String fromDate = lengthOfStayArray[i];
         String toDate = lengthOfStayArray[i + 1];
         String operator = lengthOfStayArray[i + 2];
         String valueFrom = lengthOfStayArray[i + 3];
         String typeFrom = lengthOfStayArray[i + 4];
         String valueTo = lengthOfStayArray[i + 5];
         String typeTo = lengthOfStayArray[i + 6];

         LengthOfStay adtLOS = new LengthOfStay();
         adtLOS.setFromDate(fromDate);
         adtLOS.setToDate(toDate);
         adtLOS.setOperator(Operator.getOperatorByValue(operator));
         // The from and to values must be ints. A NumberFormatException stops parsing, and the
         // groups already added stay in the list.
         adtLOS.setValueFrom(Integer.parseInt(valueFrom));
         adtLOS.setTypeFrom(typeFrom);
         adtLOS.setValueTo(Integer.parseInt(valueTo));
         adtLOS.setTypeTo(typeTo);

         adtLengthOfStayList.add(adtLOS);
      }
   }

   /**
    * Class to hold Length Of Stay
    *
    */
   public static class LengthOfStay {
      /**
       * One seven-item length-of-stay group, stored in the order the items appear.
       */
      String fromDate;
      String toDate;
      Operator operator;
      int valueFrom;
      String TypeFrom;
      int valueTo;
      String TypeTo;

      public String getFromDate() {
         return fromDate;
      }

      public void setFromDate(String fromDate) {
         this.fromDate = fromDate;
      }

      public String getToDate() {
         return toDate;
      }

      public void setToDate(String toDate) {
         this.toDate = toDate;
      }

      public Operator getOperator() {
         return operator;
      }

      public void setOperator(Operator operator) {
         this.operator = operator;
      }

      public int getValueFrom() {
         return valueFrom;
      }

      public void setValueFrom(int valueFrom) {
         this.valueFrom = valueFrom;
      }

      public String getTypeFrom() {
         return TypeFrom;
      }

      public void setTypeFrom(String typeFrom) {
         TypeFrom = typeFrom;
      }

      public int getValueTo() {
         return valueTo;
      }

      public void setValueTo(int valueTo) {
         this.valueTo = valueTo;
      }

      public String getTypeTo() {
         return TypeTo;
      }

      public void setTypeTo(String typeTo) {
         TypeTo = typeTo;
      }
   }

   @Override
   public String toString() {
      // Prints only the core fields; no ADT criterion appears here.
      return eventType + "-" + elementId + ", count: " + count + ", operator: " + operator + ", response: " + response
            + ", between: " + startDays + " and " + endDays + ", Hie+Claims: " + isHieClaims();
   }

   /**
    * Returns whether the ADT Census Procedure conditions is part of the event condition
    * 
    * @return
    */
   public boolean isCensusAdtProcedure() {
      return bAdtCensusProcedure;
   }

   /** Sets the ADT Census Procedure conditions as part of the event condition */
   public void setCensusAdtProcedure(boolean bCensusAdtProcedure) {
      this.bAdtCensusProcedure = bCensusAdtProcedure;
   }

   /**
    * Sets an array of ADT Census Procedure elements. The first item is skipped.
    * 
    * @param adtCensusProcedureItems
    *           Format is a list of element ids or "Any" such as: "(value), (value)"
    */
   public void setCensusAdtProcedureItems(String[] adtCensusProcedureItems) {
      setCensusAdtProcedure(true);
      String[] values = Arrays.copyOfRange(adtCensusProcedureItems, 1, adtCensusProcedureItems.length);
      setCensusProcedure(values);
   }

   private void setCensusProcedure(String[] censusArray) {
      for(int i = 0; i < censusArray.length; i++) {
         // "Any" is matched ignoring case, and any other non-numeric item throws
         // NumberFormatException. A literal element id equal to Integer.MIN_VALUE cannot be told
         // apart from "Any".
         String element = censusArray[i];
         CensusProcedure censusProcedure = new CensusProcedure();
         // "Any" is stored as Integer.MIN_VALUE
         censusProcedure.setElement(
               "Any".equalsIgnoreCase(element) ? Integer.MIN_VALUE : Integer.parseInt(element));
         censusProcedureList.add(censusProcedure);
      }      
   }

    /** Gets the ADT Census Procedure codes */
    public List<CensusProcedure> getCensusAdtProcedure() {
       return this.censusProcedureList;
    }
 
    public static class CensusProcedure {
       /**
        * Holds Integer.MIN_VALUE when the item was "Any".
        */
       int element;

       public int getElement() {
          return element;
       }

       public void setElement(int element) {
          this.element = element;
       }
    }


    /** Whether ADT Admission Date is part of this event condition */
   public boolean isAdtAdmissionDate() {
      // While this is false, getAdmissionDate returns null.
      return this.bAdtAdmissionDate;
   }

   /** Whether ADT Discharge Date is part of this event condition */
   public boolean isAdtDischargeDate() {
      return this.bAdtDischargeDate;
   }

   /**
    * Sets an array of ADT Admission Date variables.
    * 
    * @param adtDateItems
    *           6 or 11 items; items 1 to 5 are: operator, int value from, units from, int value to, units to
    */
   public void setAdtAdmissionDate(String[] adtDateItems, int pastValue, String pastType, boolean addTimeframeCond,
         int timeframeValue, String timeframeType) {
      // Only indices 1 to 5 are read. Index 0, and items 6 to 10 of an 11-item array, are not used
      // here. Any other length returns with the flag and the previous admissionDate unchanged.
      int length = adtDateItems.length;
      if (length != 11 && length != 6) {
         // not a valid adt date array
         return;
      }

      // The flag and a new object are set before parsing. A NumberFormatException at valueFrom or
      // valueTo therefore leaves the flag true and admissionDate only partly filled.
      bAdtAdmissionDate = true;
      admissionDate = new AdmissionOrDischargeDate();
      admissionDate.setOperator(Operator.getOperatorByValue(adtDateItems[1]));
      admissionDate.setValueFrom(Integer.parseInt(adtDateItems[2]));
      admissionDate.setTypeFrom(adtDateItems[3]);
      admissionDate.setValueTo(Integer.parseInt(adtDateItems[4]));
      admissionDate.setTypeTo(adtDateItems[5]);
      // Past and timeframe values come from the parameters, not from the array.
      admissionDate.setPastValue(pastValue);
      admissionDate.setPastType(pastType);
      admissionDate.setAddTimeframeCond(addTimeframeCond);
      admissionDate.setTimeframeValue(timeframeValue);
      admissionDate.setTimeframeType(timeframeType);
   }

   /**
    * Sets an array of ADT Discharge Date variables.
    * 
    * @param adtDateItems
    *           6 or 11 items; items 1 to 5 are: operator, int value from, units from, int value to, units to
    */
   public void setAdtDischargeDate(String[] adtDateItems, int pastValue, String pastType, boolean addTimeframeCond,
         int timeframeValue, String timeframeType) {
      // Same length rule as the admission date: only 6 or 11 items are accepted, and indices 1 to
      // 5 are read.
      int length = adtDateItems.length;
      if (length != 11 && length != 6) {
         // not a valid adt date array
         return;
      }

      // Set before parsing, as for the admission date, so a parse failure leaves dischargeDate
      // partly filled.
      bAdtDischargeDate = true;
      dischargeDate = new AdmissionOrDischargeDate();
      dischargeDate.setOperator(Operator.getOperatorByValue(adtDateItems[1]));
      dischargeDate.setValueFrom(Integer.parseInt(adtDateItems[2]));
      dischargeDate.setTypeFrom(adtDateItems[3]);
      dischargeDate.setValueTo(Integer.parseInt(adtDateItems[4]));
      dischargeDate.setTypeTo(adtDateItems[5]);
      dischargeDate.setPastValue(pastValue);
      dischargeDate.setPastType(pastType);
      dischargeDate.setAddTimeframeCond(addTimeframeCond);
      dischargeDate.setTimeframeValue(timeframeValue);
      dischargeDate.setTimeframeType(timeframeType);
   }

   /**
    * Null until a call to setAdtAdmissionDate with a valid length.
    */
   public AdmissionOrDischargeDate getAdmissionDate() {
      return admissionDate;
   }

   public AdmissionOrDischargeDate getDischargeDate() {
      return dischargeDate;
   }
   
   /**
    * Shared type for admission and discharge criteria. Each setter call creates its own instance,
    * so the two criteria never share one object.
    */
   public static class AdmissionOrDischargeDate {
      Operator operator;
      int valueFrom;
      String TypeFrom;
      int valueTo;
      String TypeTo;
      int pastValue;
      String pastType;
      boolean addTimeframeCond;
      int timeframeValue;
      String timeframeType;

      public Operator getOperator() {
         return operator;
      }

      public void setOperator(Operator operator) {
         this.operator = operator;
      }

      public int getValueFrom() {
         return valueFrom;
      }

      public void setValueFrom(int valueFrom) {
         this.valueFrom = valueFrom;
      }

      public String getTypeFrom() {
         return TypeFrom;
      }

      public void setTypeFrom(String typeFrom) {
         TypeFrom = typeFrom;
      }

      public int getValueTo() {
         return valueTo;
      }

      public void setValueTo(int valueTo) {
         this.valueTo = valueTo;
      }

      public String getTypeTo() {
         return TypeTo;
      }

      public void setTypeTo(String typeTo) {
         TypeTo = typeTo;
      }

      /**
       * @return the pastValue
       */
      public int getPastValue() {
         return pastValue;
      }

      /**
       * @param pastValue the pastValue to set
       */
      public void setPastValue(int pastValue) {
         this.pastValue = pastValue;
      }

      /**
       * @return the pastType
       */
      public String getPastType() {
         return pastType;
      }

      /**
       * @param pastType the pastType to set
       */
      public void setPastType(String pastType) {
         this.pastType = pastType;
      }

      /**
       * @return the addTimeframeCond
       */
      public boolean isAddTimeframeCond() {
         return addTimeframeCond;
      }

      /**
       * @param addTimeframeCond the addTimeframeCond to set
       */
      public void setAddTimeframeCond(boolean addTimeframeCond) {
         this.addTimeframeCond = addTimeframeCond;
      }

      /**
       * @return the timeframeValue
       */
      public int getTimeframeValue() {
         return timeframeValue;
      }

      /**
       * @param timeframeValue the timeframeValue to set
       */
      public void setTimeframeValue(int timeframeValue) {
         this.timeframeValue = timeframeValue;
      }

      /**
       * @return the timeframeType
       */
      public String getTimeframeType() {
         return timeframeType;
      }

      /**
       * @param timeframeType the timeframeType to set
       */
      public void setTimeframeType(String timeframeType) {
         this.timeframeType = timeframeType;
      }
   }
}
