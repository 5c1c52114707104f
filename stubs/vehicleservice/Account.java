// Part of the stand-in for the vehicle service (see VehicleService): one account's state in memory
// and the built-in car catalogue.
package vehicleservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One user of the vehicle service with the one car bound to it: login data, settings, the car's
 * record, reported state and position, its command and power-on history and the user's messages.
 */
class Account {

    /** The car catalogue: brandId, brandName, spell, modelId, modelName, styleId, styleName, year. */
    static final String[] KEYS = {"brandId", "brandName", "spell", "modelId", "modelName", "styleId", "styleName", "year"};
    static final String[][] CATALOGUE = {
            {"1", "奥迪", "A", "101", "奥迪A4L", "10101", "2017款 40 TFSI 进取型", "2017"},
            {"1", "奥迪", "A", "101", "奥迪A4L", "10102", "2017款 45 TFSI quattro 风尚型", "2017"},
            {"1", "奥迪", "A", "102", "奥迪Q5", "10201", "2018款 40 TFSI 技术型", "2018"},
            {"1", "奥迪", "A", "102", "奥迪Q5", "10202", "2018款 45 TFSI 尊享时尚型", "2018"},
            {"2", "宝马", "B", "201", "宝马3系", "20101", "2018款 320Li 时尚型", "2018"},
            {"2", "宝马", "B", "201", "宝马3系", "20102", "2018款 330Li M运动套装", "2018"},
            {"2", "宝马", "B", "202", "宝马X3", "20201", "2018款 xDrive25i 豪华套装", "2018"},
            {"3", "大众", "D", "301", "帕萨特", "30101", "2017款 280TSI DSG 尊荣版", "2017"},
            {"3", "大众", "D", "301", "帕萨特", "30102", "2017款 330TSI DSG 御尊版", "2017"},
            {"3", "大众", "D", "302", "迈腾", "30201", "2017款 280TSI DSG 领先型", "2017"},
            {"3", "大众", "D", "303", "途观L", "30301", "2017款 330TSI 自动两驱豪华版", "2017"},
            {"4", "丰田", "F", "401", "凯美瑞", "40101", "2018款 2.0G 豪华版", "2018"},
            {"4", "丰田", "F", "401", "凯美瑞", "40102", "2018款 2.5HG 豪华版", "2018"},
            {"4", "丰田", "F", "402", "卡罗拉", "40201", "2017款 1.2T CVT GL", "2017"},
    };

    final String username;
    final String customerId;
    final String passportId;
    final String vehicleId;
    String password;
    /** Set by a terminal bind; null while no terminal is bound. */
    String imei;
    String driverCode;

    /** Person settings as the app sends them ("true"/"false"), and the alarm (security) status 0/1. */
    final Map<String, String> setting = new LinkedHashMap<>();
    int alarm;

    String licensePlate = "";
    String vin = "";
    String ein = "";
    String boughtDate = "";
    String styleId;

    double lat = 39.908722;
    double lng = 116.397499;
    String city = "北京";
    String address = "北京市东城区东长安街";

    /** The state the car reports, in CarState's field names. */
    final Map<String, Object> state = new LinkedHashMap<>();
    long engineUntil;
    long findUntil;

    final Map<String, Command> commands = new LinkedHashMap<>();
    final Map<String, Command> lastCommand = new LinkedHashMap<>();
    final List<Map<String, Object>> powerOns = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();

    Account(String username, String password, int number) {
        this.username = username;
        this.password = password;
        customerId = String.valueOf(100000 + number);
        passportId = String.valueOf(500000 + number);
        vehicleId = String.valueOf(900000 + number);
        setting.put("autoRiseWindow", "true");
        setting.put("autoLockDoor", "true");
        setting.put("whistle", "true");
        setting.put("flash", "true");
        state.put("vid", vehicleId);
        for (String key : new String[]{"doorLeftFront", "doorRightFront", "doorLeftBack", "doorRightBack", "engine", "lamp", "footBrake"}) {
            state.put(key, "0");
        }
        state.put("handBrake", "1");
        state.put("doorLock", "1");
        for (String key : new String[]{"trunk", "security", "hood", "ignite", "window"}) {
            state.put(key, "0");
        }
        state.put("onlineStatus", "1");
        for (String key : new String[]{"remoteStartTimeout", "doorStartTimeout", "whistleFlashStartTimeout", "trunkStartTimeout"}) {
            state.put(key, -1);
        }
        state.put("findCar", "0");
        state.put("time", "");
    }

    boolean isDoorOpen() {
        return "1".equals(state.get("doorLeftFront")) || "1".equals(state.get("doorRightFront"))
                || "1".equals(state.get("doorLeftBack")) || "1".equals(state.get("doorRightBack"));
    }

    /** Catalogue rows whose column filterCol equals value (all rows for -1), one per distinct cols[0], with the given columns. */
    static List<Map<String, Object>> catalogue(int filterCol, String value, String imgBase, int... cols) {
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        for (String[] r : CATALOGUE) {
            if ((filterCol < 0 || r[filterCol].equals(value)) && !items.containsKey(r[cols[0]])) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (int c : cols) {
                    m.put(KEYS[c], c == 7 ? (Object) Integer.valueOf(r[c]) : r[c]);
                }
                if (cols[0] == 0 || filterCol == 5) {
                    m.put("imgUrl", imgBase + "/brand/" + r[0] + ".png");
                }
                items.put(r[cols[0]], m);
            }
        }
        return new ArrayList<>(items.values());
    }

    static class Command {
        String id;
        String device;
        String imei;
        String startTime;
        String endTime = "";
        boolean asked;
    }
}
