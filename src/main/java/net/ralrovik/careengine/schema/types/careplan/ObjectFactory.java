package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /** The Constant _Problem_QNAME. */
    private final static QName _Problem_QNAME = new QName("http://careplan.example/schema/types/careplan", "problem");

    /** The Constant _Action_QNAME. */
    private final static QName _Action_QNAME = new QName("http://careplan.example/schema/types/careplan", "action");

    /** The Constant _Education_QNAME. */
    private final static QName _Education_QNAME = new QName("http://careplan.example/schema/types/careplan", "education");

    /** The Constant _Vision_QNAME. */
    private final static QName _Vision_QNAME = new QName("http://careplan.example/schema/types/careplan", "vision");

    /** The Constant _Goal_QNAME. */
    private final static QName _Goal_QNAME = new QName("http://careplan.example/schema/types/careplan", "goal");

    /** The Constant _ExternalLinkMaster_QNAME. */
    private final static QName _ExternalLinkMaster_QNAME = new QName("http://careplan.example/schema/types/careplan", "externalLinkMaster");

    /** The Constant _CarePlan_QNAME. */
    private final static QName _CarePlan_QNAME = new QName("http://careplan.example/schema/types/careplan", "carePlan");

    /** The Constant _CarePlanEncounterSummary_QNAME. */
    private final static QName _CarePlanEncounterSummary_QNAME = new QName("http://careplan.example/schema/types/careplan", "carePlanEncounterSummary");

    /** The Constant _Media_QNAME. */
    private final static QName _Media_QNAME = new QName("http://careplan.example/schema/types/careplan", "media");

    /** The Constant _News_QNAME. */
    private final static QName _News_QNAME = new QName("http://careplan.example/schema/types/careplan", "news");

    /** The Constant _Homework_QNAME. */
    private final static QName _Homework_QNAME = new QName("http://careplan.example/schema/types/careplan", "homework");

    /** The Constant _HomeworkAction_QNAME. */
    private final static QName _HomeworkAction_QNAME = new QName("http://careplan.example/schema/types/careplan", "homeworkAction");

    /**
     * Creates a new ObjectFactory.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CarePlanHomeworkAction }
     * 
     * @return new instance of CarePlanHomeworkAction 
     */
    public CarePlanHomeworkAction createCarePlanHomeworkAction() {
        // JAXB learns the package's bound classes from the return types of these no-argument
        // creators and, transitively, from those classes' fields.
        return new CarePlanHomeworkAction();
    }

    /**
     * Create an instance of {@link CarePlanProblem }
     * 
     * @return new instance of CarePlanProblem 
     */
    public CarePlanProblem createCarePlanProblem() {
        return new CarePlanProblem();
    }

    /**
     * Create an instance of {@link CarePlanItemRef }
     * 
     * @return new instance of CarePlanItemRef 
     */
    public CarePlanItemRef createCarePlanItemRef() {
        return new CarePlanItemRef();
    }

    /**
     * Create an instance of {@link NewsInfo }
     * 
     * @return new instance of NewsInfo 
     */
    public NewsInfo createNewsInfo() {
        return new NewsInfo();
    }

    /**
     * Create an instance of {@link SourceItem }
     * 
     * @return new instance of SourceItem 
     */
    public SourceItem createSourceItem() {
        return new SourceItem();
    }

    /**
     * Create an instance of {@link EducationLinkInfo }
     * 
     * @return new instance of EducationLinkInfo 
     */
    public EducationLinkInfo createEducationLinkInfo() {
        return new EducationLinkInfo();
    }

    /**
     * Create an instance of {@link CarePlanVision }
     * 
     * @return new instance of CarePlanVision 
     */
    public CarePlanVision createCarePlanVision() {
        return new CarePlanVision();
    }

    /**
     * Create an instance of {@link CarePlanHomework }
     * 
     * @return new instance of CarePlanHomework 
     */
    public CarePlanHomework createCarePlanHomework() {
        return new CarePlanHomework();
    }

    /**
     * Create an instance of {@link CarePlanGoal }
     * 
     * @return new instance of CarePlanGoal 
     */
    public CarePlanGoal createCarePlanGoal() {
        return new CarePlanGoal();
    }

    /**
     * Create an instance of {@link CarePlanAction }
     * 
     * @return new instance of CarePlanAction 
     */
    public CarePlanAction createCarePlanAction() {
        return new CarePlanAction();
    }

    /**
     * Create an instance of {@link SourceText }
     * 
     * @return new instance of SourceText 
     */
    public SourceText createSourceText() {
        return new SourceText();
    }

    /**
     * Create an instance of {@link HomeworkRelatedLink }
     * 
     * @return new instance of HomeworkRelatedLink 
     */
    public HomeworkRelatedLink createHomeworkRelatedLink() {
        // HomeworkRelatedLink has neither an element declaration here nor @XmlRootElement. It is
        // marshalled only nested, or wrapped in a JAXBElement the caller builds.
        return new HomeworkRelatedLink();
    }

    /**
     * Create an instance of {@link CarePlan }
     * 
     * @return new instance of CarePlan 
     */
    public CarePlan createCarePlan() {
        // This overloads createCarePlan(CarePlan) below. The no-argument form gives a bare object,
        // and the other wraps one as a root element.
        return new CarePlan();
    }

    /**
     * Create an instance of {@link CarePlanEncounterSummary }
     * 
     * @return new instance of CarePlanEncounterSummary 
     */
    public CarePlanEncounterSummary createCarePlanEncounterSummary() {
        return new CarePlanEncounterSummary();
    }

    /**
     * Create an instance of {@link ExternalLinkMasterInfo }
     * 
     * @return new instance of ExternalLinkMasterInfo 
     */
    public ExternalLinkMasterInfo createExternalLinkMasterInfo() {
        return new ExternalLinkMasterInfo();
    }

    /**
     * Create an instance of {@link MediaInfo }
     * 
     * @return new instance of MediaInfo 
     */
    public MediaInfo createMediaInfo() {
        return new MediaInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanProblem }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanProblem }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "problem")
    public JAXBElement<CarePlanProblem> createProblem(CarePlanProblem value) {
        // This wraps the value as a global root element, since the scope is null. The
        // _Problem_QNAME local name and the @XmlElementDecl name must stay identical.
        return new JAXBElement<CarePlanProblem>(_Problem_QNAME, CarePlanProblem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanAction }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanAction }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "action")
    public JAXBElement<CarePlanAction> createAction(CarePlanAction value) {
        // As with problem, the QName and the declaration must both say "action".
        return new JAXBElement<CarePlanAction>(_Action_QNAME, CarePlanAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EducationLinkInfo }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link EducationLinkInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "education")
    public JAXBElement<EducationLinkInfo> createEducation(EducationLinkInfo value) {
        // This declares a root element only. The education child inside HomeworkRelatedLink comes
        // from that class's field name, so renaming one does not rename the other.
        return new JAXBElement<EducationLinkInfo>(_Education_QNAME, EducationLinkInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanVision }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanVision }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "vision")
    public JAXBElement<CarePlanVision> createVision(CarePlanVision value) {
        return new JAXBElement<CarePlanVision>(_Vision_QNAME, CarePlanVision.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanGoal }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanGoal }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "goal")
    public JAXBElement<CarePlanGoal> createGoal(CarePlanGoal value) {
        return new JAXBElement<CarePlanGoal>(_Goal_QNAME, CarePlanGoal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalLinkMasterInfo }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link ExternalLinkMasterInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "externalLinkMaster")
    public JAXBElement<ExternalLinkMasterInfo> createExternalLinkMaster(ExternalLinkMasterInfo value) {
        // Like education, this is separate from the externalLinkMaster child element of
        // HomeworkRelatedLink.
        return new JAXBElement<ExternalLinkMasterInfo>(_ExternalLinkMaster_QNAME, ExternalLinkMasterInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlan }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlan }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "carePlan")
    public JAXBElement<CarePlan> createCarePlan(CarePlan value) {
        // This is the wrapping overload of createCarePlan(). It returns a JAXBElement ready to
        // marshal as the carePlan root.
        return new JAXBElement<CarePlan>(_CarePlan_QNAME, CarePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanEncounterSummary }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanEncounterSummary }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "carePlanEncounterSummary")
    public JAXBElement<CarePlanEncounterSummary> createCarePlanEncounterSummary(CarePlanEncounterSummary value) {
        // This overloads the no-argument createCarePlanEncounterSummary(), and only this form
        // yields a root element.
        return new JAXBElement<CarePlanEncounterSummary>(_CarePlanEncounterSummary_QNAME, CarePlanEncounterSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MediaInfo }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link MediaInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "media")
    public JAXBElement<MediaInfo> createMedia(MediaInfo value) {
        // The media and news declarations follow the same rule: the QName local name must match
        // the declaration.
        return new JAXBElement<MediaInfo>(_Media_QNAME, MediaInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NewsInfo }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link NewsInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "news")
    public JAXBElement<NewsInfo> createNews(NewsInfo value) {
        return new JAXBElement<NewsInfo>(_News_QNAME, NewsInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanHomework }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanHomework }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "homework")
    public JAXBElement<CarePlanHomework> createHomework(CarePlanHomework value) {
        return new JAXBElement<CarePlanHomework>(_Homework_QNAME, CarePlanHomework.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarePlanHomeworkAction }{@code >}
     * 
     * @param value
     *      Java instance representing xml element's value.
     * @return
     *      the new instance of {@link JAXBElement }{@code <}{@link CarePlanHomeworkAction }{@code >}
     */
    @XmlElementDecl(namespace = "http://careplan.example/schema/types/careplan", name = "homeworkAction")
    public JAXBElement<CarePlanHomeworkAction> createHomeworkAction(CarePlanHomeworkAction value) {
        // The local name is homeworkAction, distinct from the homework declaration above, so the
        // two roots never collide.
        return new JAXBElement<CarePlanHomeworkAction>(_HomeworkAction_QNAME, CarePlanHomeworkAction.class, null, value);
    }

}
