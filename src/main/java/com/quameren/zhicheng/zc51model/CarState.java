/*
 * Holds a vehicle's status as string codes and merges newer reports into itself. changeTo copies
 * the changed fields from an incoming report and returns a bitmask built from the int constants.
 * It also recomputes devState from that report through getDevState. defaultState and offlineState
 * build starting snapshots, and clone makes a shallow copy. The string constants overlap in value,
 * since "0", "1" and "2" mean different things per field, so each field must be compared with its
 * own constants.
 */
package com.quameren.zhicheng.zc51model;

public class CarState  implements Cloneable {

    public String vid;

    public String doorLeftFront;

    public String doorRightFront;

    public String doorLeftBack;

    public String doorRightBack;

    public String engine;

    public String lamp;

    public String footBrake;

    public String handBrake;

    /**
     * Starts locked ("1") even on a plain new CarState.
     */
    public String doorLock = LOCK_STATE;

    public String trunk;

    public String security;

    public String hood;

    public String ignite;

    public String onlineStatus;

    /**
     * -1 means inactive. changeTo treats only values above zero as a running operation.
     */
    public int remoteStartTimeout = -1;
    public int doorStartTimeout = -1;
    public int whistleFlashStartTimeout = -1;
    public int trunkStartTimeout = -1;

    public String devState;

    public String findCar = STATE_CLOSE;

    public String time;

    /**
     * Returns the first matching summary code. A null onlineStatus gives idle and "0" gives
     * offline. When the status is "1", an open engine gives local, then any open lamp, door or
     * trunk gives warn. Unlocked, find-car open, remote engine or trunk operate gives operate,
     * otherwise remote; any other status gives idle. When the status is "1", engine, lamp, the
     * four doors, trunk and findCar must be non-null. Example: status "1", engine "0",
     * doorLeftFront "1" yields "2".
     */
    private String getDevState(){
        return onlineStatus == null ? CAR_STATE_IDLE :
                onlineStatus.equals(CAR_STATE_OFFLINE) ? CAR_STATE_OFFLINE :
                        onlineStatus.equals("1") && engine.equals(STATE_OPEN)?
                                CAR_STATE_LOCAL :
                                onlineStatus.equals("1") && (lamp.equals(STATE_OPEN) ||
                                        doorLeftFront.equals(STATE_OPEN) ||
                                        doorRightFront.equals(STATE_OPEN) ||
                                        doorLeftBack.equals(STATE_OPEN) ||
                                        doorRightBack.equals(STATE_OPEN) ||
                                        trunk.equals(STATE_OPEN))? CAR_STATE_WARN:
                                        onlineStatus.equals("1") && (isUnlock() ||
                                        findCar.equals(STATE_OPEN)||
                                                engine.equals(ENGINE_STATE_REMOTE_OPEN) ||
                                                trunk.equals(TRUNK_STATE_OPERATE))?
                                                CAR_STATE_OPERATE :
                                                onlineStatus.equals("1") ? CAR_STATE_REMOTE:CAR_STATE_IDLE;
    }

    /**
     * Merges an incoming report and returns the OR of the bits for fields that changed. For lamp,
     * the doors, security, engine, doorLock, trunk and findCar, a null incoming value keeps the
     * current one. Example: lamp going "0" to "1" plus doorLeftFront going "0" to "1" returns 0x80
     * | 1 = 129. A null argument returns 0 and changes nothing.
     */
    public int changeTo(CarState carState){
        int flag = 0;
        if(carState == null)
            return 0;
        // An offline report is reset on the argument itself first, so closed and locked values get
        // merged and the caller's object is modified.
        if(CAR_STATE_OFFLINE.equals(carState.onlineStatus)){
            carState.offline();
        }
        if (carState.lamp != null && !carState.lamp.equals(lamp)) {
            lamp = carState.lamp;
            flag |= LAMP;
        }

        if (carState.doorLeftFront != null && !carState.doorLeftFront.equals(doorLeftFront)) {
            doorLeftFront = carState.doorLeftFront;
            flag |= DOOR_LEFT_FRONT;
        }

        if (carState.doorRightFront != null && !carState.doorRightFront.equals(doorRightFront)) {
            doorRightFront = carState.doorRightFront;
            flag |= DOOR_RIGHT_FRONT;
        }

        if (carState.doorLeftBack != null && !carState.doorLeftBack.equals(doorLeftBack)) {
            doorLeftBack = carState.doorLeftBack;
            flag |= DOOR_LEFT_BACK;
        }

        if (carState.doorRightBack != null && !carState.doorRightBack.equals(doorRightBack)) {
            doorRightBack = carState.doorRightBack;
            flag |= DOOR_RIGHT_BACK;
        }

        if (carState.security != null && !carState.security.equals(security)) {
            security = carState.security;
            flag |= SECURITY;
        }

        if (carState.engine != null && !carState.engine.equals(engine)) {
            engine = carState.engine;
            flag |= ENGINE;
        }

        if (carState.doorLock != null && !carState.doorLock.equals(doorLock)) {
            doorLock = carState.doorLock;
            flag |= DOOR_LOCK;
        }

        // While a trunk timeout runs, an open trunk on the incoming object is rewritten to the
        // operate code "2" before the comparison.
        if (carState.trunkStartTimeout > 0 && STATE_OPEN.equals(carState.trunk)) {
            carState.trunk = TRUNK_STATE_OPERATE;
        }


        if (carState.trunk != null && !carState.trunk.equals(trunk)) {
            trunk = carState.trunk;
            flag |= TRUNK;
        }

        // A running whistle/flash timeout forces findCar open on the incoming object.
        if (carState.whistleFlashStartTimeout > 0){
            carState.findCar = STATE_OPEN;
        }

        if (carState.findCar != null && !carState.findCar.equals(findCar)) {
            findCar = carState.findCar;
            flag |= FIND_CAR;
        }

        // devState comes from the incoming report after the rewrites above, not from this merged
        // state.
        devState = carState.getDevState();

        // These four fields, onlineStatus, remoteStartTimeout and time are overwritten without any
        // change check, nulls included, and set no bits. vid and the other three timeouts are not
        // copied.
        this.hood = carState.hood;
        this.ignite = carState.ignite;
        this.footBrake = carState.footBrake;
        this.handBrake = carState.handBrake;

        onlineStatus = carState.onlineStatus;

        remoteStartTimeout = carState.remoteStartTimeout;

        time = carState.time;

        return flag;
    }

    /**
     * Makes a shallow copy in which String fields share references. Because the class implements
     * Cloneable, super.clone() does not throw here.
     */
    @Override
    public CarState clone() {
        CarState copy = null;
        try {
            copy = (CarState) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public String toString() {
        return "CarState{" +
                "vid='" + vid + '\'' +
                ", time='" + time + '\'' +
                ", doorLeftFront='" + doorLeftFront + '\'' +
                ", doorRightFront='" + doorRightFront + '\'' +
                ", doorLeftBack='" + doorLeftBack + '\'' +
                ", doorRightBack='" + doorRightBack + '\'' +
                ", doorLock='" + doorLock + '\'' +
                ", engine='" + engine + '\'' +
                ", lamp='" + lamp + '\'' +
                ", trunk='" + trunk + '\'' +
                ", security='" + security + '\'' +
                ", hood='" + hood + '\'' +
                ", ignite='" + ignite + '\'' +
                ", footBrake='" + footBrake + '\'' +
                ", handBrake='" + handBrake + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", remoteStartTimeout=" + remoteStartTimeout +
                ", doorStartTimeout=" + doorStartTimeout +
                ", whistleFlashStartTimeout=" + whistleFlashStartTimeout +
                ", trunkStartTimeout=" + trunkStartTimeout +
                ", devState='" + devState + '\'' +
                ", findCar='" + findCar + '\'' +
                '}';
    }

    /**
     * Resets the doors, lamp, trunk and findCar to closed, security and engine to "0", doorLock to
     * locked, and all four timeouts to -1. onlineStatus, hood, ignite, the brakes, time and vid
     * are left untouched.
     */
    private void offline(){
        this.doorLeftFront = STATE_CLOSE;
        this.doorRightFront = STATE_CLOSE;
        this.doorLeftBack = STATE_CLOSE;
        this.doorRightBack = STATE_CLOSE;
        this.lamp = STATE_CLOSE;
        this.trunk = STATE_CLOSE;
        this.trunkStartTimeout = -1;
        this.security = SECURITY_OFF;
        this.doorLock = LOCK_STATE;
        this.doorStartTimeout = -1;
        this.engine =  SECURITY_OFF;
        this.remoteStartTimeout = -1;
        this.findCar = STATE_CLOSE;
        this.whistleFlashStartTimeout = -1;
    }

    /**
     * Builds a default snapshot, resets it through offline(), and sets both onlineStatus and
     * devState to "0".
     */
    public static CarState offlineState(){
        CarState carState = CarState.defaultState();
        carState.offline();
        carState.onlineStatus = CAR_STATE_OFFLINE;
        carState.devState= CAR_STATE_OFFLINE;
        return carState;
    }

    /**
     * Baseline snapshot with everything closed and locked, security off, all timeouts -1, status
     * idle "-1", and empty time and vid. devState, hood, ignite and the brakes stay null.
     */
    public static CarState defaultState(){
        CarState proto = new CarState();
        proto.doorLeftFront = STATE_CLOSE;
        proto.doorRightFront = STATE_CLOSE;
        proto.doorLeftBack = STATE_CLOSE;
        proto.doorRightBack = STATE_CLOSE;
        proto.engine = STATE_CLOSE;
        proto.remoteStartTimeout = -1;
        proto.lamp = STATE_CLOSE;
        proto.trunk = STATE_CLOSE;
        proto.trunkStartTimeout = -1;
        proto.security = SECURITY_OFF;
        proto.doorLock = LOCK_STATE;
        proto.doorStartTimeout = -1;
        proto.onlineStatus = CAR_STATE_IDLE;
        proto.time = "";
        proto.vid = "";
        proto.findCar = STATE_CLOSE;
        proto.whistleFlashStartTimeout = -1;
        return proto;
    }

    /**
     * Distinct single-bit masks returned by changeTo; combine them with | and test them with &.
     */
    public static final int DOOR_RIGHT_BACK = 8;

    public static final int DOOR_LEFT_BACK = 4;

    public static final int DOOR_RIGHT_FRONT = 2;

    public static final int DOOR_LEFT_FRONT = 1;

    public static final int LAMP = 0x80;

    public static final int DOOR_LOCK = 0x10;

    public static final int ENGINE = 0x20;

    public static final int TRUNK = 0x40;

    public static final int SECURITY = 0x100;

    public static final int FIND_CAR = 0x200;

    /**
     * Summary codes produced by getDevState and stored in devState.
     */
    public static final String CAR_STATE_OFFLINE = "0";

    public static final String CAR_STATE_LOCAL = "1";

    public static final String CAR_STATE_WARN = "2";

    public static final String CAR_STATE_OPERATE = "3";

    public static final String CAR_STATE_REMOTE = "4";

    public static final String CAR_STATE_IDLE = "-1";

    public static final String UNLOCK_STATE = "0";

    public static final String LOCK_STATE = "1";

    public static final String STATE_CLOSE = "0";

    public static final String STATE_OPEN = "1";

    public static final String SECURITY_ON = "1";

    public static final String SECURITY_CALL = "2";

    public static final String SECURITY_OFF = "0";

    public static final String ENGINE_STATE_REMOTE_OPEN = "2";

    public static final String TRUNK_STATE_OPERATE = "2";


    /**
     * All four door fields must be non-null.
     */
    public boolean isDoorOpened(){
        return  doorLeftBack.equals(STATE_OPEN) ||
                doorRightBack.equals(STATE_OPEN) ||
                doorLeftFront.equals(STATE_OPEN) ||
                doorRightFront.equals(STATE_OPEN);
    }

    /**
     * Locked when doorLock is "1" or security is "1". This is not the complement of isUnlock: with
     * doorLock "0" and a null security, both return false.
     */
    public boolean isLock(){
        return LOCK_STATE.equals(doorLock) || SECURITY_ON.equals(security);
    }

    /**
     * Requires doorLock "0" and security "0" or "2". With doorLock "0" and security "1", isLock is
     * true instead.
     */
    public boolean isUnlock(){
        return UNLOCK_STATE.equals(doorLock) && (SECURITY_OFF.equals(security) || SECURITY_CALL.equals(security));
    }
}
