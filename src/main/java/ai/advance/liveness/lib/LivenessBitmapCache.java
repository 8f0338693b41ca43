/*
 * Keeps the outputs of one liveness capture in process-wide static fields: the server result
 * entity, a local error code, the detected action, base64 images, an image sequence, a video file
 * name and the upload time. Setters write this state, and readers derive success, the error code,
 * the transaction id and the pricing from the stored result entity. Nothing resets the state
 * except clearCache, which should run before a new capture; otherwise an old error code or image
 * list carries over.
 */
package ai.advance.liveness.lib;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放 活体本次录入 的相关结果数据到静态内存中
 */
@Deprecated
public class LivenessBitmapCache {

    private static String livenessId; // 活体录入id
    private static String livenessBase64Str;
    private static String cameraOriginalBase64Str;
    private static BaseResultEntity resultEntity; // 录入的响应结果
    private static String errorCode; // 本地检测错误的提示
    private static DetectionAction detectionType; // 动作
    private static long uploadPictureCostMillSeconds;

    public static String videoFileName;
    /**
     * Shared, mutable and only ever appended to by addImageToSequence; it is emptied, not
     * replaced, by clearCache.
     */
    public static List<String> imageSequenceList = new ArrayList<>();

    /**
     * Only the six listed failure types produce a code. Any other type, or null, leaves the
     * current errorCode unchanged.
     */
    public static void setErrorCode(Detector.DetectionFailedType type) {
        if (type == null) {
            return;
        }
        LivenessErrorType errorType = null;
        switch (type) {
            case TIMEOUT:
                errorType = LivenessErrorType.ACTION_TIMEOUT;
                break;
            case WEAKLIGHT:
                errorType = LivenessErrorType.WEAK_LIGHT;
                break;
            case STRONGLIGHT:
                errorType = LivenessErrorType.STRONG_LIGHT;
                break;
            case MUCHMOTION:
                errorType = LivenessErrorType.MUCH_MOTION;
                break;
            case FACEMISSING:
                errorType = LivenessErrorType.FACE_MISSING;
                break;
            case MULTIPLEFACE:
                errorType = LivenessErrorType.MULTIPLE_FACE;
                break;
            default:
                break;
        }
        if (errorType != null) {
            setErrorCode(errorType);
        }
    }

    /**
     * Stores the enum constant's name(), so the argument must not be null.
     */
    public static void setErrorCode(LivenessErrorType errorCode) {
        setErrorCode(errorCode.name());
    }

    public static void setErrorCode(String errorCode) {
        LivenessBitmapCache.errorCode = errorCode;
    }

    /**
     * Only MOUTH, BLINK and POS_YAW are mapped. Other types, or null, keep the previously stored
     * action.
     */
    public static void setDetectionType(Detector.DetectionType type) {
        if (type == null) {
            return;
        }
        DetectionAction action = null;
        switch (type) {
            case MOUTH:
                action = DetectionAction.MOUTH;
                break;
            case BLINK:
                action = DetectionAction.BLINK;
                break;
            case POS_YAW:
                action = DetectionAction.POS_YAW;
                break;
            default:
                break;
        }
        if (action != null) {
            setDetectionType(action);
        }
    }

    public static void setDetectionType(DetectionAction detectionType) {
        LivenessBitmapCache.detectionType = detectionType;
    }


    /**
     * Overwrites all four session fields at once; a null argument clears the matching field.
     */
    public static void setResult(String livenessBase64Str, String cameraOriginalBase64Str, String livenessId, BaseResultEntity entity) {
        LivenessBitmapCache.livenessId = livenessId;
        LivenessBitmapCache.livenessBase64Str = livenessBase64Str;
        LivenessBitmapCache.resultEntity = entity;
        LivenessBitmapCache.cameraOriginalBase64Str = cameraOriginalBase64Str;
    }

    public static void addImageToSequence(String base64) {
        imageSequenceList.add(base64);
    }

    public static void setLivenessBase64Str(String livenessBase64Str) {
        LivenessBitmapCache.livenessBase64Str = livenessBase64Str;
    }

    /**
     * Resets every static field, including the public video name and image list, to its empty
     * state.
     */
    public static void clearCache() {
        errorCode = null;
        detectionType = null;
        livenessBase64Str = null;
        cameraOriginalBase64Str = null;
        livenessId = null;
        resultEntity = null;
        uploadPictureCostMillSeconds = 0;
        imageSequenceList.clear();
        videoFileName = null;
    }

    public static String getCameraOriginalBase64Str() {
        return cameraOriginalBase64Str;
    }

    /**
     * 获取录入过程中采集到的清晰的原始图片
     */
    public static Bitmap getCameraOriginalBitmap() {
        if (cameraOriginalBase64Str != null) {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null if the bytes are not a decodable image.
            byte[] recBytes = Base64.decode(cameraOriginalBase64Str, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(recBytes, 0, recBytes.length);
        }
        return null;
    }

    /**
     * 获取产生的错误码呢
     * 当且仅当 录入成功 该值是 null
     */
    public static String getErrorCode() {
        // The order of precedence is: success gives null; otherwise a locally set code; otherwise
        // a non-empty server code; otherwise UNDEFINED.
        if (isSuccess()) {
            return null;
        }
        if (errorCode != null) {
            return errorCode;
        }
        if (resultEntity != null && !TextUtils.isEmpty(resultEntity.code)) {
            return resultEntity.code;
        }
        return LivenessErrorType.UNDEFINED.toString();
    }

    /**
     * 获取错误相关信息
     */
    public static String getErrorMsg() {
        if (resultEntity == null) {
            return null;
        }
        return resultEntity.message;
    }

    /**
     * 获取录入过程中采集到的 连续的图片序列
     */
    public static List<String> getImageSequenceList() {
        // Returns the live static list itself, so a caller's changes alter the cached sequence.
        return imageSequenceList;
    }

    /**
     * 获取录入过程中采集到的大图的base64字符串
     */
    public static String getLivenessBase64Str() {
        return livenessBase64Str;
    }

    /**
     * 获取录入过程中采集到的大图
     */
    public static Bitmap getLivenessBitmap() {
        if (livenessBase64Str != null) {
            byte[] recBytes = Base64.decode(livenessBase64Str, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(recBytes, 0, recBytes.length);
        }
        return null;
    }

    /**
     * 获取本次录入活体检测的 录入唯一标识
     *
     * @return livenessId 本次录入的标识
     */
    public static String getLivenessId() {
        return livenessId;
    }

    /**
     * 获取活体分数
     */
    @Deprecated
    public static double getLivenessScore() {
        if (resultEntity == null) {
            return 0;
        }
        // The score exists only on the ResultEntity subtype; a plain BaseResultEntity, such as the
        // one setErrorMsg creates, yields 0.
        if (resultEntity instanceof ResultEntity) {
            return ((ResultEntity) resultEntity).livenessScore;
        }
        return 0;
    }

    /**
     * 获取本次录入对应的服务器端的流水号
     *
     * @return null 如果录入失败可能为null
     */
    public static String getTransactionId() {
        if (resultEntity == null) {
            return null;
        }
        return resultEntity.transactionId;
    }

    /**
     * 获取本次录入上传照片、接受服务器端响应结果的耗时 的总 时间
     *
     * @return 单位是毫秒
     */
    public static long getUploadPictureCostMillSeconds() {
        return uploadPictureCostMillSeconds;
    }

    /**
     * 此次请求，服务端是否采用付费策略，如果是付费模式，则会产生一次计费
     *
     * @return true 服务端采用付费策略，产生了一次计费； false 服务端没有采用付费策略（即免费模式，没有产生计费）
     */
    public static boolean isPay() {
        if (resultEntity == null) {
            return false;
        }
        // Putting the constant first makes a null pricingStrategy give false rather than throw.
        return "PAY".equals(resultEntity.pricingStrategy);
    }

    /**
     * 录入是否成功
     */
    public static boolean isSuccess() {
        if (resultEntity == null) {
            return false;
        }
        return resultEntity.success;
    }

    /**
     * 设置错误信息，录入成功时不覆盖
     *
     * @param errorMsg 错误信息
     */
    public static void setErrorMsg(String errorMsg) {
        // Creates an empty entity when none exists, so a message can be stored before any server
        // result arrives.
        if (resultEntity == null) {
            resultEntity = new BaseResultEntity();
        }
        // A successful result keeps its server message; only a failed or new entity takes the
        // given text.
        if (!resultEntity.success) {
            resultEntity.message = errorMsg;
        }
    }

    public static void setUploadPictureCostMillSeconds(long costMillSeconds) {
        uploadPictureCostMillSeconds = costMillSeconds;
    }
}
