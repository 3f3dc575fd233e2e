/*
 * Maps the field keys of four record kinds (driver, vehicle info, travel summary and vehicle
 * condition) to Chinese labels, and pulls each field's display text out of the matching response
 * object. Static String fields hold the keys and labels. Static lists built during class
 * initialization either pair them as SimpleTagValue entries or list keys in display order. A
 * caller takes a key list such as conditionFieldList, reads each value with the get...Value method
 * for that record type, and turns a key into its heading with getTagCN against the matching tag
 * list (getTagEN goes back). Values pass through VehicleTextFormatter, via formatByKey or orDash.
 */
package coms.tima.carteam.utils;

import coms.tima.carteam.model.entity.CarCondition;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆与司机字段的中英文映射及标签转换工具。
 * <p>
 * 该类维护多个字段键名与中文标签的映射关系，并提供根据字段名获取对应中文标签及值的方法，
 * 涵盖司机信息、车辆信息、车辆状态、行驶统计等多个业务模块的字段配置。
 */
public class FieldLabelMapper {

    // ===========================================================================
    // 司机字段 - 键名
    // ===========================================================================

    /** 司机字段 - 车牌号 */
    public static String plateNumKey = "plateNum";
    /** 司机字段 - 全名 */
    public static String fullNameKey = "fullName";
    /** 司机字段 - 电话号码 */
    public static String phoneNumKey = "phoneNum";
    /** 司机字段 - 紧急联系人 */
    public static String urgentUserKey = "urgentUser";
    /** 司机字段 - 紧急联系人电话 */
    public static String urgentPhoneKey = "urgentPhone";
    /** 司机字段 - 性别 */
    public static String genderKey = "gender";
    /** 司机字段 - 国籍 */
    public static String nationalityKey = "nationality";
    /** 司机字段 - 邮箱 */
    public static String emailKey = "email";
    /** 司机字段 - 用户标签 */
    public static String userLabelKey = "userLabel";
    /** 司机字段 - 备注 */
    public static String remarksKey = "remarks";

    // ===========================================================================
    // 司机字段 - 中文标签
    // ===========================================================================

    /** 中文标签 - 车牌号 */
    public static String plateNumLabel = "车牌号";
    /** 中文标签 - 司机姓名 */
    public static String driverNameLabel = "司机姓名";
    /** 中文标签 - 司机电话 */
    public static String driverPhoneLabel = "司机电话";
    /** 中文标签 - 紧急联系人 */
    public static String urgentUserLabel = "紧急联系人";
    /** 中文标签 - 紧急联系人电话 */
    public static String urgentPhoneLabel = "紧急联系人电话";
    /** 中文标签 - 性别 */
    public static String genderLabel = "性别";
    /** 中文标签 - 国籍 */
    public static String nationalityLabel = "国籍";
    /** 中文标签 - 邮箱 */
    public static String emailLabel = "邮箱";
    /** 中文标签 - 司机标签 */
    public static String driverTagLabel = "司机标签";
    /** 中文标签 - 司机备注 */
    public static String driverRemarkLabel = "司机备注";

    // ===========================================================================
    // 司机字段 - 标签列表（用于查询中英文映射）
    // ===========================================================================

    /** 司机字段标签列表 */
    public static List<SimpleTagValue> driverTagList = buildDriverTagList();

    // ===========================================================================
    // 车辆信息字段 - 键名
    // ===========================================================================

    /** 车辆字段 - VIN码 */
    public static String vinKey = "vin";
    /** 车辆字段 - 品牌名称 */
    public static String brandNameKey = "brandName";
    /** 车辆字段 - 车系名称 */
    public static String carNameKey = "carName";
    /** 车辆字段 - 车型名称 */
    public static String modelNameKey = "modelName";
    /** 车辆字段 - 车辆颜色 */
    public static String colorKey = "color";
    /** 车辆字段 - 车辆状态 */
    public static String vehicleStatusKey = "vehicleStatus";
    /** 车辆字段 - 车辆核载重 */
    public static String vehicleWeightKey = "vehicleWeight";
    /** 车辆字段 - 车辆类型 */
    public static String vehicleTypeKey = "vehicleType";
    /** 车辆字段 - 车辆标签 */
    public static String vehicleLabelKey = "vehicleLabel";
    /** 车辆字段 - 备注 */
    public static String vehicleRemarksKey = "remarks";
    /** 车辆字段 - 购买日期 */
    public static String createdTimeKey = "createdTime";

    // ===========================================================================
    // 行驶统计字段 - 键名
    // ===========================================================================

    /** 行驶统计字段 - 行驶时长 */
    public static String travelTimeKey = "travelTime";
    /** 行驶统计字段 - 车牌号 */
    public static String numberPlateKey = "numberPalte";
    /** 行驶统计字段 - 总油耗 */
    public static String totalFuelKey = "totalFuel";
    /** 行驶统计字段 - 平均车速 */
    public static String avgSpeedKey = "avgSpeed";
    /** 行驶统计字段 - 最高车速 */
    public static String highestSpeedKey = "highestSpeed";
    /** 行驶统计字段 - 急加速次数 */
    public static String rapidAccelerateKey = "rapidAccelerate";
    /** 行驶统计字段 - 急减速次数 */
    public static String rapidBrakeKey = "rapidBreak";
    /** 行驶统计字段 - 急转弯次数 */
    public static String sharpTurnKey = "sharpTurn";
    /** 行驶统计字段 - 行驶里程 */
    public static String travelOdographKey = "travelOdograph";
    /** 行驶统计字段 - 平均油耗 */
    public static String avgFuelKey = "avgFuel";

    // ===========================================================================
    // 车辆信息字段 - 中文标签
    // ===========================================================================

    /** 中文标签 - VIN码 */
    public static String vinLabel = "VIN码";
    /** 中文标签 - 品牌名称 */
    public static String brandNameLabel = "品牌名称";
    /** 中文标签 - 车系名称 */
    public static String carNameLabel = "车系名称";
    /** 中文标签 - 车型名称 */
    public static String modelNameLabel = "车型名称";
    /** 中文标签 - 车辆颜色 */
    public static String colorLabel = "车辆颜色";
    /** 中文标签 - 车辆状态 */
    public static String vehicleStatusLabel = "车辆状态";
    /** 中文标签 - 车辆核载重 */
    public static String vehicleWeightLabel = "车辆核载重";
    /** 中文标签 - 车辆类型 */
    public static String vehicleTypeLabel = "车辆类型";
    /** 中文标签 - 车辆标签 */
    public static String vehicleLabelLabel = "车辆标签";
    /** 中文标签 - 车辆备注 */
    public static String vehicleRemarksLabel = "车辆备注";
    /** 中文标签 - 购买日期 */
    public static String purchaseDateLabel = "购买日期";

    // ===========================================================================
    // 行驶统计字段 - 中文标签
    // ===========================================================================

    /** 中文标签 - 行驶时长 */
    public static String travelTimeLabel = "行驶时长";
    /** 中文标签 - 车牌号（行驶统计用） */
    public static String plateNumAltLabel = "车牌号";
    /** 中文标签 - 总油耗 */
    public static String totalFuelLabel = "总油耗";
    /** 中文标签 - 平均车速 */
    public static String avgSpeedLabel = "平均车速";
    /** 中文标签 - 最高车速 */
    public static String highestSpeedLabel = "最高车速";
    /** 中文标签 - 急加速次数 */
    public static String rapidAccelerateLabel = "急加速次数";
    /** 中文标签 - 急减速次数 */
    public static String rapidBrakeLabel = "急减速次数";
    /** 中文标签 - 急转弯次数 */
    public static String sharpTurnLabel = "急转弯次数";
    /** 中文标签 - 行驶里程 */
    public static String travelOdographLabel = "行驶里程";
    /** 中文标签 - 平均油耗 */
    public static String avgFuelLabel = "平均油耗";

    // ===========================================================================
    // 车辆信息字段 - 标签列表
    // ===========================================================================

    /** 车辆信息标签列表 */
    public static List<SimpleTagValue> carInfoTagList = buildCarInfoTagList();
    /** 行驶统计标签列表（不含起止时间） */
    public static List<SimpleTagValue> vehicleTagListNoTime = buildVehicleTagList(false);
    /** 行驶统计标签列表（含起止时间） */
    public static List<SimpleTagValue> vehicleTagListWithTime = buildVehicleTagList(true);

    // ===========================================================================
    // 车辆状态字段 - 键名
    // ===========================================================================

    /** 车辆状态字段 - VIN码 */
    public static String vinQueryKey = "vin";
    /** 车辆状态字段 - 车牌号 */
    public static String plateNumQueryKey = "plateNum";
    /** 车辆状态字段 - 总里程 */
    public static String totalVehicleDistanceKey = "totalVehicleDistance";
    /** 车辆状态字段 - 剩余油量 */
    public static String fuelLevelKey = "fuelLevel";
    /** 车辆状态字段 - 平均油耗 */
    public static String averageFuelEconomyKey = "averageFuelEconomy";
    /** 车辆状态字段 - 平均油耗B */
    public static String averageFuelEconomyBKey = "averageFuelEconomyB";
    /** 车辆状态字段 - 平均油耗A */
    public static String averageFuelEconomyAKey = "averageFuelEconomyA";
    /** 车辆状态字段 - 平均车速 */
    public static String averageVehicleSpeedKey = "averageVehicleSpeed";
    /** 车辆状态字段 - 平均车速A */
    public static String averageVehicleSpeedAKey = "averageVehicleSpeedA";
    /** 车辆状态字段 - 平均车速B */
    public static String averageVehicleSpeedBKey = "averageVehicleSpeedB";
    /** 车辆状态字段 - 实时转速 */
    public static String engineSpeedKey = "engineSpeed";
    /** 车辆状态字段 - 瞬时油耗 */
    public static String instFuelConsumptionKey = "instFuelConsumption";
    /** 车辆状态字段 - 发动机运行时间 */
    public static String engineRunningTimeKey = "engineRunningTime";
    /** 车辆状态字段 - 车速 */
    public static String vehicleSpeedKey = "VehicleSpeed";
    /** 车辆状态字段 - 续航里程 */
    public static String vehMileageKey = "vehMileage";
    /** 车辆状态字段 - GPS时间 */
    public static String gpsTimeKey = "gpsTime";
    /** 车辆状态字段 - 电池电量 */
    public static String stateOfChargeKey = "stateOfCharge";
    /** 车辆状态字段 - GPS经度 */
    public static String gpsLongitudeKey = "gpsLongitude";
    /** 车辆状态字段 - GPS纬度 */
    public static String gpsLatitudeKey = "gpsLatitude";
    /** 车辆状态字段 - 地址 */
    public static String addressKey = "address";
    /** 车辆状态字段 - 车锁状态 */
    public static String doorLockedStatusKey = "doorLockedStatus";
    /** 车辆状态字段 - 档位状态 */
    public static String gearLeverPosKey = "actTransmissionGearLeverPos";
    /** 车辆状态字段 - 当前供电状态 */
    public static String powerSupplyStatusKey = "currentPowerSupplyStatus";
    /** 车辆状态字段 - 空挡信号 */
    public static String gearboxNeutralKey = "gearboxNeutralPosition";

    // ===========================================================================
    // 车辆状态字段 - 中文标签
    // ===========================================================================

    /** 中文标签 - Vin码 */
    public static String vinCodeLabel = "Vin码";
    /** 中文标签 - 车牌号 */
    public static String plateNumCodeLabel = "车牌号";
    /** 中文标签 - 总里程 */
    public static String totalMileageLabel = "总里程";
    /** 中文标签 - 剩余油量 */
    public static String remainingFuelLabel = "剩余油量";
    /** 中文标签 - 平均油耗 */
    public static String avgFuelEconomyLabel = "平均油耗";
    /** 中文标签 - 平均油耗A */
    public static String avgFuelEconomyALabel = "平均油耗A";
    /** 中文标签 - 平均油耗B */
    public static String avgFuelEconomyBLabel = "平均油耗B";
    /** 中文标签 - 平均车速 */
    public static String avgVehicleSpeedLabel = "平均车速";
    /** 中文标签 - 平均车速A */
    public static String avgVehicleSpeedALabel = "平均车速A";
    /** 中文标签 - 平均车速B */
    public static String avgVehicleSpeedBLabel = "平均车速B";
    /** 中文标签 - 实时转速 */
    public static String engineSpeedLabel = "实时转速";
    /** 中文标签 - 瞬时油耗 */
    public static String instFuelLabel = "瞬时油耗";
    /** 中文标签 - 发动机运行时间 */
    public static String engineRunningTimeLabel = "发动机运行时间";
    /** 中文标签 - 实时车速 */
    public static String vehicleSpeedLabel = "实时车速";
    /** 中文标签 - 续航里程 */
    public static String rangeLabel = "续航里程";
    /** 中文标签 - 上报时间 */
    public static String reportTimeLabel = "上报时间";
    /** 中文标签 - 电池电量 */
    public static String batteryLevelLabel = "电池电量";
    /** 中文标签 - 经度 */
    public static String longitudeLabel = "经度";
    /** 中文标签 - 纬度 */
    public static String latitudeLabel = "纬度";
    /** 中文标签 - 位置 */
    public static String addressLabel = "位置";
    /** 中文标签 - 车锁状态 */
    public static String doorLockedLabel = "车锁状态";
    /** 中文标签 - 档位状态 */
    public static String gearLeverLabel = "档位状态";
    /** 中文标签 - 电源状态 */
    public static String powerSupplyLabel = "电源状态";
    /** 中文标签 - 空挡信号 */
    public static String neutralSignalLabel = "空挡信号";

    // ===========================================================================
    // 车辆状态字段 - 标签列表
    // ===========================================================================

    /** 车辆状态标签列表 */
    public static List<SimpleTagValue> carConditionTagList = buildCarConditionTagList();

    // ===========================================================================
    // 汇总字段列表
    // ===========================================================================

    /** 司机字段键名列表 */
    public static List<String> driverFieldList = buildDriverFieldList();
    /** 车辆信息字段键名列表 */
    public static List<String> vehicleInfoFieldList = buildVehicleInfoFieldList();
    /** 车辆状态字段键名列表 */
    public static List<String> conditionFieldList = buildConditionFieldList();
    /** 报警类型键名列表 */
    public static List<String> alarmTypeList = buildAlarmTypeList();
    /** 司机表头字段键名列表 */
    public static List<String> driverHeaderList = buildDriverHeaderList();
    /** 车辆表头字段键名列表 */
    public static List<String> vehicleHeaderList = buildVehicleHeaderList();
    /** 行驶统计字段键名列表 */
    public static List<String> travelSummaryFieldList = buildTravelSummaryFieldList();

    /**
     * 获取车辆状态字段对应的值。
     * <p>
     * 根据字段键名从车辆状态对象中提取对应的值，字段名不匹配时返回 null。
     *
     * @param carCondition 车辆状态对象
     * @param fieldName    字段键名
     * @return 字段值字符串，未匹配到时返回 null
     */
    public static String getConditionValue(CarCondition carCondition, String fieldName) {
        // Starts as null, so an unknown fieldName, or an exception thrown before any assignment,
        // makes the method return null.
        String value = null;
        // A null fieldName throws on the first equalsIgnoreCase, and a null carCondition throws
        // once a key matches. Both land in the catch below and end in null instead of reaching the
        // caller, and so does any exception thrown inside VehicleTextFormatter.formatByKey.
        try {
            // Each branch is a separate if, not else-if, so every comparison runs even after a
            // match. Because the key texts all differ when case is ignored, at most one branch
            // assigns value. Matching ignores case, so "VIN" or "Vin" also lands here.
            if (fieldName.equalsIgnoreCase(vinQueryKey)){
                // The matched key is passed as formatByKey's second argument, together with the
                // raw getter result.
                value = VehicleTextFormatter.formatByKey(carCondition.getVin(),vinQueryKey);
            }
            if (fieldName.equalsIgnoreCase(plateNumQueryKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getPlateNum(),plateNumQueryKey);
            }
            if (fieldName.equalsIgnoreCase(totalVehicleDistanceKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getTotalVehicleDistance(),totalVehicleDistanceKey);
            }
            if (fieldName.equalsIgnoreCase(fuelLevelKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getFuelLevel(),fuelLevelKey);
            }
            if (fieldName.equalsIgnoreCase(averageFuelEconomyKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageFuelEconomy(),averageFuelEconomyKey);
            }
            if (fieldName.equalsIgnoreCase(averageVehicleSpeedKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageVehicleSpeed(),averageVehicleSpeedKey);
            }
            if (fieldName.equalsIgnoreCase(engineSpeedKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getEngineSpeed(),engineSpeedKey);
            }
            if (fieldName.equalsIgnoreCase(instFuelConsumptionKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getInstFuelConsumption(),instFuelConsumptionKey);
            }
            if (fieldName.equalsIgnoreCase(engineRunningTimeKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getEngineRunningTime(),engineRunningTimeKey);
            }
            // vehicleSpeedKey is "VehicleSpeed" with a capital V, unlike the other keys;
            // equalsIgnoreCase is what lets a caller pass "vehicleSpeed" and still reach this
            // branch.
            if (fieldName.equalsIgnoreCase(vehicleSpeedKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getVehicleSpeed(),vehicleSpeedKey);
            }
            if (fieldName.equalsIgnoreCase(vehMileageKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getVehMileage(),vehMileageKey);
            }
            if (fieldName.equalsIgnoreCase(gpsTimeKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getGpsTime(),gpsTimeKey);
            }
            if (fieldName.equalsIgnoreCase(stateOfChargeKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getStateOfCharge(),stateOfChargeKey);
            }
            if (fieldName.equalsIgnoreCase(gpsLongitudeKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getGpsLongitude(),gpsLongitudeKey);
            }
            if (fieldName.equalsIgnoreCase(gpsLatitudeKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getGpsLatitude(),gpsLatitudeKey);
            }
            if (fieldName.equalsIgnoreCase(addressKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAddress(),addressKey);
            }
            if (fieldName.equalsIgnoreCase(doorLockedStatusKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getDoorLockedStatus(),doorLockedStatusKey);
            }
            // gearLeverPosKey holds "actTransmissionGearLeverPos", so callers must pass that full
            // text (in any case), not the shorter field name.
            if (fieldName.equalsIgnoreCase(gearLeverPosKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getActTransmissionGearLeverPos(),gearLeverPosKey);
            }
            if (fieldName.equalsIgnoreCase(powerSupplyStatusKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getCurrentPowerSupplyStatus(),powerSupplyStatusKey);
            }
            if (fieldName.equalsIgnoreCase(gearboxNeutralKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getGearboxNeutralPosition(),gearboxNeutralKey);
            }
            // The A and B variants differ from averageFuelEconomyKey only by a suffix. A
            // whole-string comparison keeps "averageFuelEconomyA" from matching the earlier
            // plain-key branch, so the order of these ifs does not affect the result.
            if (fieldName.equalsIgnoreCase(averageFuelEconomyAKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageFuelEconomyA(),averageFuelEconomyAKey);
            }
            if (fieldName.equalsIgnoreCase(averageFuelEconomyBKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageFuelEconomyB(),averageFuelEconomyBKey);
            }
            if (fieldName.equalsIgnoreCase(averageVehicleSpeedAKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageVehicleSpeedA(),averageVehicleSpeedAKey);
            }
            if (fieldName.equalsIgnoreCase(averageVehicleSpeedBKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getAverageVehicleSpeedB(),averageVehicleSpeedBKey);
            }
            // fullNameKey is not among the condition keys declared for this record, but
            // carConditionTagList and conditionFieldList both include it, so this branch serves
            // the driver-name column. Here the second argument is driverNameLabel rather than the
            // matched key.
            if (fieldName.equalsIgnoreCase(fullNameKey)){
                value = VehicleTextFormatter.formatByKey(carCondition.getFullName(),driverNameLabel);
            }
        }catch (Exception e){
            // Failures are only printed to standard error; callers see a null result and get no
            // other signal.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取行驶统计字段对应的值。
     *
     * @param item      行驶数据对象
     * @param fieldName 字段键名
     * @return 字段值字符串
     */
    public static String getTravelSummaryValue(CarCountBeanResponse.ItemsBean item, String fieldName) {
        // Follows the same pattern as getConditionValue: value stays null unless one key matches.
        // The surrounding try turns a null fieldName, a null item once a key matches, or a
        // formatter exception into a printed stack trace and a null result.
        String value = null;
        try {
            // numberPlateKey is "numberPalte", the spelling of getNumberPalte, not plateNumKey's
            // "plateNum"; passing "plateNum" to this method matches nothing and returns null.
            if (fieldName.equalsIgnoreCase(numberPlateKey)){
                value = VehicleTextFormatter.formatByKey(item.getNumberPalte(),numberPlateKey);
            }
            if (fieldName.equalsIgnoreCase(fullNameKey)){
                value = VehicleTextFormatter.formatByKey(item.getFullName(),fullNameKey);
            }
            if (fieldName.equalsIgnoreCase(vinKey)){
                value = VehicleTextFormatter.formatByKey(item.getVin(),vinKey);
            }
            if (fieldName.equalsIgnoreCase(travelOdographKey)){
                value = VehicleTextFormatter.formatByKey(item.getTravelOdograph(),travelOdographKey);
            }
            if (fieldName.equalsIgnoreCase(totalFuelKey)){
                value = VehicleTextFormatter.formatByKey(item.getTotalFuel(),totalFuelKey);
            }
            if (fieldName.equalsIgnoreCase(avgFuelKey)){
                value = VehicleTextFormatter.formatByKey(item.getAvgFuel(),avgFuelKey);
            }
            if (fieldName.equalsIgnoreCase(avgSpeedKey)){
                value = VehicleTextFormatter.formatByKey(item.getAvgSpeed(),avgSpeedKey);
            }
            // travelTime is matched here after avgSpeed, but the order of the ifs only matters for
            // readability, since at most one key can match.
            if (fieldName.equalsIgnoreCase(travelTimeKey)){
                value = VehicleTextFormatter.formatByKey(item.getTravelTime(),travelTimeKey);
            }
            if (fieldName.equalsIgnoreCase(highestSpeedKey)){
                value = VehicleTextFormatter.formatByKey(item.getHighestSpeed(),highestSpeedKey);
            }
            if (fieldName.equalsIgnoreCase(rapidAccelerateKey)){
                value = VehicleTextFormatter.formatByKey(item.getRapidAccelerate(),rapidAccelerateKey);
            }
            // rapidBrakeKey holds "rapidBreak", matching getRapidBreak; a caller passing
            // "rapidBrake" falls through every branch and gets null.
            if (fieldName.equalsIgnoreCase(rapidBrakeKey)){
                value = VehicleTextFormatter.formatByKey(item.getRapidBreak(),rapidBrakeKey);
            }
            if (fieldName.equalsIgnoreCase(sharpTurnKey)){
                value = VehicleTextFormatter.formatByKey(item.getSharpTurn(),sharpTurnKey);
            }
            // startTime and endTime have no key fields. They are matched by literal strings that
            // must stay equal to the two keys appended by buildVehicleTagList(true), and
            // formatByKey receives the Chinese label literal instead of a key.
            if (fieldName.equalsIgnoreCase("startTime")){
                value = VehicleTextFormatter.formatByKey(item.getStartTime(),"开始时间");
            }
            if (fieldName.equalsIgnoreCase("endTime")){
                value = VehicleTextFormatter.formatByKey(item.getEndTime(),"结束时间");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取车辆信息字段对应的值。
     *
     * @param item      车辆信息对象
     * @param fieldName 字段键名
     * @return 字段值字符串
     */
    public static String getCarInfoValue(CarInfoResponse.PageVoBean.ItemsBean item, String fieldName) {
        // Every branch here runs the raw getter through VehicleTextFormatter.orDash rather than
        // formatByKey, so no key is handed to the formatter. The try and the null-on-no-match
        // behavior are the same as in the other value getters.
        String value = null;
        try {
            // plateNumKey and plateNumQueryKey hold the same text, as do vinKey and vinQueryKey,
            // so either field may be passed for these columns.
            if (fieldName.equalsIgnoreCase(plateNumKey)){
                value = VehicleTextFormatter.orDash(item.getPlateNum());
            }
            if (fieldName.equalsIgnoreCase(fullNameKey)){
                value = VehicleTextFormatter.orDash(item.getFullName());
            }
            if (fieldName.equalsIgnoreCase(vinKey)){
                value = VehicleTextFormatter.orDash(item.getVin());
            }
            if (fieldName.equalsIgnoreCase(brandNameKey)){
                value = VehicleTextFormatter.orDash(item.getBrandName());
            }
            if (fieldName.equalsIgnoreCase(carNameKey)){
                value = VehicleTextFormatter.orDash(item.getCarName());
            }
            if (fieldName.equalsIgnoreCase(modelNameKey)){
                value = VehicleTextFormatter.orDash(item.getModelName());
            }
            if (fieldName.equalsIgnoreCase(colorKey)){
                value = VehicleTextFormatter.orDash(item.getColor());
            }
            // vehicleStatusKey is readable here and appears in vehicleInfoFieldList, but
            // buildCarInfoTagList has no pair for it, so its heading must come from elsewhere.
            if (fieldName.equalsIgnoreCase(vehicleStatusKey)){
                value = VehicleTextFormatter.orDash(item.getVehicleStatus());
            }
            if (fieldName.equalsIgnoreCase(vehicleWeightKey)){
                value = VehicleTextFormatter.orDash(item.getVehicleWeight());
            }
            if (fieldName.equalsIgnoreCase(vehicleTypeKey)){
                value = VehicleTextFormatter.orDash(item.getVehicleType());
            }
            if (fieldName.equalsIgnoreCase(vehicleLabelKey)){
                value = VehicleTextFormatter.orDash(item.getVehicleLabel());
            }
            // vehicleRemarksKey holds "remarks", the same text as the driver remarksKey; that is
            // why vehicleInfoFieldList can list remarksKey and still reach this branch.
            if (fieldName.equalsIgnoreCase(vehicleRemarksKey)){
                value = VehicleTextFormatter.orDash(item.getRemarks());
            }
            // The value comes straight from getCreatedTime, even though buildCarInfoTagList shows
            // this column under the purchase-date label.
            if (fieldName.equalsIgnoreCase(createdTimeKey)){
                value = VehicleTextFormatter.orDash(item.getCreatedTime());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取司机信息字段对应的值。
     * <p>
     * 依次匹配各司机字段键名，返回最后一个匹配字段的值，无匹配时返回 null。
     *
     * @param item      司机信息对象
     * @param fieldName 字段键名
     * @return 字段值字符串，未匹配到时返回 null
     */
    public static String getDriverInfoValue(DriverInfoResponse.PageVoBean.ItemsBean item, String fieldName) {
        // Unlike the other value getters, this one has no try/catch. A null fieldName, or a null
        // item once a key matches, throws NullPointerException to the caller, and any exception
        // from orDash propagates the same way.
        String value = null;
        // Every if is evaluated, but the keys are distinct ignoring case, so at most one assigns
        // value. The Javadoc's "last match" wording would only matter if two keys were ever given
        // the same text.
        if (fieldName.equalsIgnoreCase(plateNumKey)){
            value = VehicleTextFormatter.orDash(item.getPlateNum());
        }
        if (fieldName.equalsIgnoreCase(fullNameKey)){
            value = VehicleTextFormatter.orDash(item.getFullName());
        }
        if (fieldName.equalsIgnoreCase(phoneNumKey)){
            value = VehicleTextFormatter.orDash(item.getPhoneNum());
        }
        if (fieldName.equalsIgnoreCase(urgentUserKey)){
            value = VehicleTextFormatter.orDash(item.getUrgentUser());
        }
        if (fieldName.equalsIgnoreCase(urgentPhoneKey)){
            value = VehicleTextFormatter.orDash(item.getUrgentPhone());
        }
        if (fieldName.equalsIgnoreCase(genderKey)){
            value = VehicleTextFormatter.orDash(item.getGender());
        }
        if (fieldName.equalsIgnoreCase(nationalityKey)){
            value = VehicleTextFormatter.orDash(item.getNationality());
        }
        if (fieldName.equalsIgnoreCase(emailKey)){
            value = VehicleTextFormatter.orDash(item.getEmail());
        }
        // userLabelKey has a branch here and a driverTagList entry, but driverFieldList leaves it
        // out; it is reachable through driverHeaderList.
        if (fieldName.equalsIgnoreCase(userLabelKey)){
            value = VehicleTextFormatter.orDash(item.getUserLabel());
        }
        if (fieldName.equalsIgnoreCase(remarksKey)){
            value = VehicleTextFormatter.orDash(item.getRemarks());
        }
        return value;
    }

    /**
     * 根据英文字段键名从标签列表中查找对应的中文标签。
     *
     * @param fieldEN      英文字段键名
     * @param labelList    标签数据列表
     * @return 对应的中文标签，未找到时返回 null
     */
    public static String getTagCN(String fieldEN, List<SimpleTagValue> labelList) {
        // Scans the given list from the start, one entry at a time, for each call; a null
        // labelList throws NullPointerException on the loop.
        String cnLabel = null;
        for (SimpleTagValue tagValue : labelList) {
            String enTag = tagValue.getTagEN();
            // equalsIgnoreCase is called on the entry's key, so a null fieldEN never matches and
            // yields null, while an entry whose getTagEN returns null throws. Case is ignored, so
            // "PLATENUM" finds the same entry as "plateNum".
            if (enTag.equalsIgnoreCase(fieldEN)) {
                cnLabel = tagValue.getTagCN();
                // The first matching entry wins; later entries with the same key text are never
                // reached.
                break;
            }
        }
        // Returns null both when nothing matches and when the list is empty, so callers cannot
        // tell the two cases apart.
        return cnLabel;
    }

    /**
     * 构建司机字段标签列表（10项）。
     */
    private static List<SimpleTagValue> buildDriverTagList() {
        // Runs during static initialization, from the driverTagList initializer. Java initializes
        // static fields in textual order, and these String fields are not final, so a build method
        // sees only the fields declared above its own initializer. Every label and key used here
        // is declared above driverTagList; a field declared later would still read as null at this
        // point.
        List<SimpleTagValue> list = new ArrayList<>();
        // Each entry takes the Chinese label as its first argument and the key as its second, the
        // same order used by every tag list in this class.
        list.add(new SimpleTagValue(plateNumLabel, plateNumKey));
        list.add(new SimpleTagValue(driverNameLabel, fullNameKey));
        list.add(new SimpleTagValue(driverPhoneLabel, phoneNumKey));
        list.add(new SimpleTagValue(urgentUserLabel, urgentUserKey));
        list.add(new SimpleTagValue(urgentPhoneLabel, urgentPhoneKey));
        list.add(new SimpleTagValue(genderLabel, genderKey));
        list.add(new SimpleTagValue(nationalityLabel, nationalityKey));
        list.add(new SimpleTagValue(emailLabel, emailKey));
        // userLabelKey is paired with driverTagLabel and remarksKey with driverRemarkLabel, so
        // driver lookups show driver-specific headings even though the key texts are generic.
        list.add(new SimpleTagValue(driverTagLabel, userLabelKey));
        list.add(new SimpleTagValue(driverRemarkLabel, remarksKey));
        return list;
    }

    /**
     * 构建行驶统计标签列表。
     *
     * @param withTravelTime 是否包含起止时间
     */
    private static List<SimpleTagValue> buildVehicleTagList(boolean withTravelTime) {
        // Builds a new list on each call. The class calls it twice: vehicleTagListNoTime gets 12
        // entries, and vehicleTagListWithTime gets the same 12 plus startTime and endTime, 14 in
        // all.
        List<SimpleTagValue> list = new ArrayList<>();
        // The travel-summary plate column uses numberPlateKey ("numberPalte") with
        // plateNumAltLabel, so its key differs from the driver and car lists even though the label
        // text is the same.
        list.add(new SimpleTagValue(plateNumAltLabel, numberPlateKey));
        list.add(new SimpleTagValue(driverNameLabel, fullNameKey));
        list.add(new SimpleTagValue(vinLabel, vinKey));
        list.add(new SimpleTagValue(travelOdographLabel, travelOdographKey));
        list.add(new SimpleTagValue(totalFuelLabel, totalFuelKey));
        list.add(new SimpleTagValue(avgFuelLabel, avgFuelKey));
        list.add(new SimpleTagValue(avgSpeedLabel, avgSpeedKey));
        list.add(new SimpleTagValue(travelTimeLabel, travelTimeKey));
        list.add(new SimpleTagValue(highestSpeedLabel, highestSpeedKey));
        list.add(new SimpleTagValue(rapidAccelerateLabel, rapidAccelerateKey));
        list.add(new SimpleTagValue(rapidBrakeLabel, rapidBrakeKey));
        list.add(new SimpleTagValue(sharpTurnLabel, sharpTurnKey));
        // The two time entries are appended last, so the 12 shared entries keep the same positions
        // in both lists.
        if (withTravelTime) {
            list.add(new SimpleTagValue("开始时间", "startTime"));
            list.add(new SimpleTagValue("结束时间", "endTime"));
        }
        return list;
    }

    /**
     * 根据中文标签从标签列表中查找对应的英文字段键名。
     *
     * @param labelCN  中文标签
     * @param labelList 标签数据列表
     * @return 对应的英文字段键名，未找到时返回 null
     */
    public static String getTagEN(String labelCN, List<SimpleTagValue> labelList) {
        // Reverses getTagCN with the same scan, first-match rule and null behavior, comparing the
        // given label with each entry's getTagCN value.
        String enTag = null;
        for (SimpleTagValue tagValue : labelList) {
            String cnLabel = tagValue.getTagCN();
            // Label texts repeat across lists: plateNumLabel, plateNumAltLabel and
            // plateNumCodeLabel all hold "车牌号". Within any one list built here each label appears
            // only once, so the key returned depends on which list is passed. Ignoring case only
            // affects Latin letters; for example, "VIN码" and "Vin码" compare equal.
            if (cnLabel.equalsIgnoreCase(labelCN)) {
                enTag = tagValue.getTagEN();
                break;
            }
        }
        // Returns null when no label matches or the list is empty.
        return enTag;
    }

    /**
     * 构建车辆信息标签列表（12项）。
     */
    private static List<SimpleTagValue> buildCarInfoTagList() {
        // Runs after all vehicle-info and travel labels have been initialized, because
        // carInfoTagList is declared below them. It holds 12 pairs. vehicleStatusKey gets no pair,
        // so getTagCN for that key against this list returns null.
        List<SimpleTagValue> list = new ArrayList<>();
        list.add(new SimpleTagValue(plateNumLabel, plateNumKey));
        list.add(new SimpleTagValue(driverNameLabel, fullNameKey));
        list.add(new SimpleTagValue(vinLabel, vinKey));
        list.add(new SimpleTagValue(brandNameLabel, brandNameKey));
        list.add(new SimpleTagValue(carNameLabel, carNameKey));
        list.add(new SimpleTagValue(modelNameLabel, modelNameKey));
        list.add(new SimpleTagValue(colorLabel, colorKey));
        list.add(new SimpleTagValue(vehicleWeightLabel, vehicleWeightKey));
        list.add(new SimpleTagValue(vehicleTypeLabel, vehicleTypeKey));
        list.add(new SimpleTagValue(vehicleLabelLabel, vehicleLabelKey));
        list.add(new SimpleTagValue(vehicleRemarksLabel, vehicleRemarksKey));
        // createdTimeKey is paired with purchaseDateLabel, so the createdTime field is headed as
        // the purchase date.
        list.add(new SimpleTagValue(purchaseDateLabel, createdTimeKey));
        return list;
    }

    /**
     * 构建车辆状态标签列表（25项）。
     */
    private static List<SimpleTagValue> buildCarConditionTagList() {
        // Holds 25 pairs: all 24 condition keys plus fullNameKey, so the condition view can show
        // the driver name. vinQueryKey and plateNumQueryKey carry the same text as vinKey and
        // plateNumKey, but here they are paired with vinCodeLabel and plateNumCodeLabel.
        List<SimpleTagValue> list = new ArrayList<>();
        list.add(new SimpleTagValue(vinCodeLabel, vinQueryKey));
        list.add(new SimpleTagValue(plateNumCodeLabel, plateNumQueryKey));
        list.add(new SimpleTagValue(driverNameLabel, fullNameKey));
        list.add(new SimpleTagValue(addressLabel, addressKey));
        list.add(new SimpleTagValue(gearLeverLabel, gearLeverPosKey));
        list.add(new SimpleTagValue(powerSupplyLabel, powerSupplyStatusKey));
        list.add(new SimpleTagValue(totalMileageLabel, totalVehicleDistanceKey));
        list.add(new SimpleTagValue(remainingFuelLabel, fuelLevelKey));
        list.add(new SimpleTagValue(neutralSignalLabel, gearboxNeutralKey));
        list.add(new SimpleTagValue(doorLockedLabel, doorLockedStatusKey));
        list.add(new SimpleTagValue(avgFuelEconomyLabel, averageFuelEconomyKey));
        list.add(new SimpleTagValue(avgFuelEconomyALabel, averageFuelEconomyAKey));
        list.add(new SimpleTagValue(avgFuelEconomyBLabel, averageFuelEconomyBKey));
        list.add(new SimpleTagValue(avgVehicleSpeedLabel, averageVehicleSpeedKey));
        list.add(new SimpleTagValue(avgVehicleSpeedALabel, averageVehicleSpeedAKey));
        list.add(new SimpleTagValue(avgVehicleSpeedBLabel, averageVehicleSpeedBKey));
        list.add(new SimpleTagValue(engineSpeedLabel, engineSpeedKey));
        list.add(new SimpleTagValue(instFuelLabel, instFuelConsumptionKey));
        list.add(new SimpleTagValue(engineRunningTimeLabel, engineRunningTimeKey));
        list.add(new SimpleTagValue(vehicleSpeedLabel, vehicleSpeedKey));
        list.add(new SimpleTagValue(rangeLabel, vehMileageKey));
        // gpsTimeKey is shown under reportTimeLabel rather than a GPS-specific heading.
        list.add(new SimpleTagValue(reportTimeLabel, gpsTimeKey));
        list.add(new SimpleTagValue(batteryLevelLabel, stateOfChargeKey));
        list.add(new SimpleTagValue(longitudeLabel, gpsLongitudeKey));
        list.add(new SimpleTagValue(latitudeLabel, gpsLatitudeKey));
        return list;
    }

    /**
     * 构建司机字段键名列表。
     */
    private static List<String> buildDriverFieldList() {
        // Nine keys; userLabelKey is not among them. The ArrayList is stored in a public static
        // field, so every reader shares this one instance, and an add or remove by any caller
        // changes it for all later readers.
        List<String> list = new ArrayList<>();
        list.add(plateNumKey);
        list.add(fullNameKey);
        list.add(phoneNumKey);
        list.add(urgentUserKey);
        list.add(urgentPhoneKey);
        list.add(genderKey);
        list.add(nationalityKey);
        list.add(emailKey);
        list.add(remarksKey);
        return list;
    }

    /**
     * 构建车辆信息字段键名列表。
     */
    private static List<String> buildVehicleInfoFieldList() {
        // Thirteen keys in display order, with createdTimeKey third rather than last as in
        // buildCarInfoTagList. The list includes vehicleStatusKey, which that tag list has no
        // label for, and uses remarksKey, whose text equals vehicleRemarksKey.
        List<String> list = new ArrayList<>();
        list.add(plateNumKey);
        list.add(fullNameKey);
        list.add(createdTimeKey);
        list.add(vinKey);
        list.add(brandNameKey);
        list.add(carNameKey);
        list.add(modelNameKey);
        list.add(colorKey);
        list.add(vehicleStatusKey);
        list.add(vehicleWeightKey);
        list.add(vehicleTypeKey);
        list.add(vehicleLabelKey);
        list.add(remarksKey);
        return list;
    }

    /**
     * 构建车辆状态字段键名列表。
     */
    private static List<String> buildConditionFieldList() {
        // Fourteen of the 25 condition tags. VIN, GPS time, coordinates, range, battery level,
        // engine running time, instant fuel use and the lock, power and neutral flags are left
        // out, though getConditionValue can still read each of them.
        List<String> list = new ArrayList<>();
        list.add(plateNumQueryKey);
        list.add(fullNameKey);
        list.add(addressKey);
        list.add(fuelLevelKey);
        list.add(totalVehicleDistanceKey);
        list.add(engineSpeedKey);
        list.add(gearLeverPosKey);
        list.add(vehicleSpeedKey);
        list.add(averageFuelEconomyKey);
        list.add(averageFuelEconomyAKey);
        list.add(averageFuelEconomyBKey);
        list.add(averageVehicleSpeedKey);
        list.add(averageVehicleSpeedAKey);
        list.add(averageVehicleSpeedBKey);
        return list;
    }

    /**
     * 构建报警类型键名列表。
     */
    private static List<String> buildAlarmTypeList() {
        // Five upper-case alarm codes kept as literals. No label field or tag list in this class
        // pairs with them, so getTagCN and getTagEN cannot find them.
        List<String> list = new ArrayList<>();
        list.add("VEHICLECHANGE");
        list.add("VEHICLE_CRASH");
        list.add("CARTWHEEL");
        list.add("CHARGING30");
        list.add("FUEL_LEVEL_LOW");
        return list;
    }

    /**
     * 构建司机表头字段键名列表。
     */
    private static List<String> buildDriverHeaderList() {
        // Six keys in header order, beginning with the name rather than the plate. It includes
        // userLabelKey, which driverFieldList omits.
        List<String> list = new ArrayList<>();
        list.add(fullNameKey);
        list.add(phoneNumKey);
        list.add(plateNumKey);
        list.add(urgentUserKey);
        list.add(urgentPhoneKey);
        list.add(userLabelKey);
        return list;
    }

    /**
     * 构建车辆表头字段键名列表。
     */
    private static List<String> buildVehicleHeaderList() {
        // Six keys, with the plate first and fullNameKey last; in buildDriverHeaderList the name
        // comes first.
        List<String> list = new ArrayList<>();
        list.add(plateNumKey);
        list.add(modelNameKey);
        list.add(colorKey);
        list.add(createdTimeKey);
        list.add(vinKey);
        list.add(fullNameKey);
        return list;
    }

    /**
     * 构建行驶统计字段键名列表。
     */
    private static List<String> buildTravelSummaryFieldList() {
        // Six keys: the first seven keys of buildVehicleTagList without vinKey. The summary
        // therefore drops the VIN, travel time, top speed, the three event counts and the start
        // and end times. numberPlateKey here has to match the first branch of
        // getTravelSummaryValue.
        List<String> list = new ArrayList<>();
        list.add(numberPlateKey);
        list.add(fullNameKey);
        list.add(travelOdographKey);
        list.add(totalFuelKey);
        list.add(avgFuelKey);
        list.add(avgSpeedKey);
        return list;
    }
}
