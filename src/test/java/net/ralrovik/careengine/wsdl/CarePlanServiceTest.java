/*
 * Publishes CarePlanManagerImpl and calls every CarePlanManager operation through the client port.
 * It checks that the UpdateGoal argument reaches the implementation with a creation date at the
 * same instant as the one sent.
 */
package net.ralrovik.careengine.wsdl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.schema.messages.careplan.UpdateGoal;
import net.ralrovik.careengine.schema.types.careplan.CarePlanGoal;
import net.ralrovik.careengine.wsdl.services.careplan.CarePlanManager;
import net.ralrovik.careengine.wsdl.services.careplan.CarePlanManagerImpl;
import net.ralrovik.careengine.wsdl.services.careplan.CarePlanServices;

class CarePlanServiceTest extends PublishedService {

    @Test
    void everyOperationReachesTheImplAndADateTimeKeepsItsInstant() throws Exception {
        CarePlanServices services = new CarePlanServices(publish(new CarePlanManagerImpl(), "/careengine/services/careplan"), CarePlanServices.SERVICE);
        CarePlanManager port = services.getCarePlanManagerPort();

        // A half-hour zone offset and a non-zero millisecond part mean a lost zone or dropped
        // milliseconds would change the instant the assert compares.
        Calendar created = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"));
        created.setTimeInMillis(1700000000123L);
        CarePlanGoal goal = new CarePlanGoal();
        goal.setCreationDate(created);
        UpdateGoal updateGoal = new UpdateGoal();
        updateGoal.setGoal(goal);

        // updateGoal is passed in for the operation that takes an UpdateGoal. The map returned
        // holds what the implementation received, keyed by argument class.
        Map<Class<?>, Object> received = callEveryOperation(CarePlanManager.class, port, 25, updateGoal);

        UpdateGoal arrived = (UpdateGoal) received.get(UpdateGoal.class);
        assertEquals(created.getTimeInMillis(), arrived.getGoal().getCreationDate().getTimeInMillis());
    }
}
