package com.selverix.activity.LearnCreditAct;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.expelled.EducationInfo;
import com.selverix.model.Json.expelled.ExpelledData;
import com.selverix.model.Json.expelled.StudentStatusInfo;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.HashMap;

/**
 * 学籍学历报告
 */
public class ExpelledReport extends BaseActivity {

    /**
     * This is set either in onCreate from the intent or by RecordDetailHandler, and it is read by
     * showReport.
     */
    public ExpelledData expelledData;

    public TextView nameView;      // 姓名
    public TextView sexView;       // 性别（学籍）
    public TextView nationView;     // 民族（学籍）
    public TextView birthDateView;     // 出生年月（学籍）
    public TextView identityNoView;     // 身份证号（学籍）
    public TextView arrangementView;     // 学制（学籍）
    public TextView educationalSystemView;     // 学校系统（学籍）
    public TextView educationTypeView;     // 教育类型（学籍）
    public TextView learningFormView;     // 学习形式（学籍）
    public TextView enrollmentStatusView;     // 学籍状态（学籍）
    public TextView schoolNameView;     // 学校名称（学籍）
    public TextView branchView;     // 院系名称（学籍）
    public TextView departmentView;     // 书院名称（学籍）
    public TextView specialityView;     // 专业名称（学籍）
    public TextView stuNumberView;     // 学号（学籍）
    public TextView candidateNumberView;     // 高考考生号（学籍）
    public TextView classesView;     // 班级名称（学籍）
    public TextView timeEnrollmentView;     // 入学日期（学籍）
    public TextView graduationDateView;     // 毕业日期（学籍）
    public ImageView photoView;     // 照片（学籍）

    public TextView eduNameView;      // 姓名（学历）
    public TextView eduSexView;       // 性别（学历）
    public TextView eduBirthDateView;     // 出生日期（学历）
    public TextView eduTimeEnrollmentView;     // 入学年月（学历）
    public TextView eduGraduationDateView;     // 毕业日期（学历）
    public TextView schoolDistrictView;     // 学校区划（学历）
    public TextView eduGraduationStatusView;     // 毕业状态（学历）
    public TextView eduCertificateNumberView;     // 证书编号（学历）
    public TextView eduSchoolNameView;     // 学校名称（学历）
    public TextView eduSpecialityView;     // 专业名称（学历）
    public TextView eduLearningFormView;     // 学习形式（学历）
    public TextView eduEducationTypeView;     // 教育信息类型（学历）
    public TextView eduArrangementView;     // 学制（学历）
    public ImageView eduPhotoView;     // 照片（学历）

    public String reportId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expelled_report);
        setHeaderColor(R.color.QueryHeaderColor);
        setTitleText("学历学籍报告");
        bindBackAction();

        // A non-empty id means the report is fetched from the server; otherwise the report must
        // arrive in the "expelled" extra.
        reportId = getIntent().getStringExtra("id");

        // 绑定控件
        bindViews();

        // The request returns at once; showReport runs later from RecordDetailHandler when the
        // reply arrives.
        if (!FormatUtils.isEmpty(reportId)) { // id不为空时，根据报告id查询
            queryRecordDetail();
        } else {

            // The extra is a JSON object whose "data" field is itself the report JSON as a string,
            // so it is parsed a second time into ExpelledData. This branch requires the extra to
            // be present.
            String expelledJson = getIntent().getStringExtra("expelled");
            JSONObject expelledObj = JSONObject.parseObject(expelledJson);
            String expelled = expelledObj.getString("data");
            expelledData = JSONObject.parseObject(expelled, ExpelledData.class);

            // 展示报告
            showReport();
        }

        // The event is dispatched under this class's simple name with one fixed key/value pair, on
        // both paths and before any remote report has arrived.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", "value");
        // 事件
        CallbackRegistry.getInstance().dispatch(ExpelledReport.class.getSimpleName(), params);
    }

    /**
     * 查询传过来的报告id
     */
    private void queryRecordDetail() {

        String url = AppConfig.baseUrl + "/app/recordDetailProcess";

        JSONObject params = new JSONObject();
        params.put("method", "recordDetailProcess");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        // queryRecordDetail is only called when reportId is non-empty, so the empty-string
        // fallback does not apply there.
        params.put("reportId", FormatUtils.isEmpty(reportId) ? "" : reportId);
        params.put("appVersion", AppVersions.APP_VERSION);
        HttpUtil.post(this, url, params, new RecordDetailHandler(this));
    }

    /**
     * This must run before showReport; until then every view field is null.
     */
    private void bindViews() {

        nameView = (TextView) findViewById(R.id.tv_name);
        sexView = (TextView) findViewById(R.id.tv_sex);
        nationView = (TextView) findViewById(R.id.tv_nation);
        birthDateView = (TextView) findViewById(R.id.tv_birth_date);
        identityNoView = (TextView) findViewById(R.id.tv_identity_no);
        arrangementView = (TextView) findViewById(R.id.tv_arrangement);
        educationalSystemView = (TextView) findViewById(R.id.tv_educational_system);
        educationTypeView = (TextView) findViewById(R.id.tv_education_type);
        learningFormView = (TextView) findViewById(R.id.tv_learning_form);
        enrollmentStatusView = (TextView) findViewById(R.id.tv_enrollment_status);
        schoolNameView = (TextView) findViewById(R.id.tv_school_name);
        branchView = (TextView) findViewById(R.id.tv_branch);
        departmentView = (TextView) findViewById(R.id.tv_department);
        specialityView = (TextView) findViewById(R.id.tv_speciality);
        stuNumberView = (TextView) findViewById(R.id.tv_stu_number);
        candidateNumberView = (TextView) findViewById(R.id.tv_candidate_number);
        classesView = (TextView) findViewById(R.id.tv_classes);
        timeEnrollmentView = (TextView) findViewById(R.id.tv_time_enrollment);
        graduationDateView = (TextView) findViewById(R.id.tv_graduation_date);
        photoView = (ImageView) findViewById(R.id.iv_photo);


        eduNameView = (TextView) findViewById(R.id.tv_edu_name);
        eduSexView = (TextView) findViewById(R.id.tv_edu_sex);
        eduBirthDateView = (TextView) findViewById(R.id.tv_edu_birth_date);
        eduTimeEnrollmentView = (TextView) findViewById(R.id.tv_edu_time_enrollment);
        eduGraduationDateView = (TextView) findViewById(R.id.tv_edu_graduation_date);
        schoolDistrictView = (TextView) findViewById(R.id.tv_school_district);
        eduGraduationStatusView = (TextView) findViewById(R.id.tv_edu_graduation_status);
        eduCertificateNumberView = (TextView) findViewById(R.id.tv_certificate_number);
        eduSchoolNameView = (TextView) findViewById(R.id.tv_edu_school_name);
        eduSpecialityView = (TextView) findViewById(R.id.tv_edu_speciality);
        eduLearningFormView = (TextView) findViewById(R.id.tv_edu_learning_form);
        eduEducationTypeView = (TextView) findViewById(R.id.tv_edu_education_type);
        eduArrangementView = (TextView) findViewById(R.id.tv_edu_arrangement);
        eduPhotoView = (ImageView) findViewById(R.id.iv_edu_photo);
    }

    /**
     * 展示报告
     */
    final void showReport() {

        if (expelledData != null) {
            StudentStatusInfo studentStatusInfo = expelledData.getStudentStatusInfo();
            EducationInfo educationInfo = expelledData.getEducationInfo();

            if (studentStatusInfo != null) {

                nameView.setText(studentStatusInfo.getName());
                sexView.setText(studentStatusInfo.getSex());
                nationView.setText(studentStatusInfo.getNation());
                birthDateView.setText(studentStatusInfo.getDateBirth());
                identityNoView.setText(studentStatusInfo.getIdentityNo());
                arrangementView.setText(studentStatusInfo.getArrangement());
                educationalSystemView.setText(studentStatusInfo.getEducationalSystem());
                educationTypeView.setText(studentStatusInfo.getEducationType());
                learningFormView.setText(studentStatusInfo.getLearningForm());
                enrollmentStatusView.setText(studentStatusInfo.getEnrollmentStatus());
                schoolNameView.setText(studentStatusInfo.getSchoolName());
                branchView.setText(studentStatusInfo.getBranch());
                departmentView.setText(studentStatusInfo.getDepartment());
                specialityView.setText(studentStatusInfo.getSpecialitieName());
                stuNumberView.setText(studentStatusInfo.getStuNumber());
                candidateNumberView.setText(studentStatusInfo.getCandidateNumber());
                classesView.setText(studentStatusInfo.getClasses());
                timeEnrollmentView.setText(studentStatusInfo.getTimeEnrollment());
                graduationDateView.setText(studentStatusInfo.getDateGraduation());
                // The photo arrives as Base64 text, is decoded to bytes and then to a drawable,
                // and is set as the view background rather than as its image.
                photoView.setBackground(BitmapUtils.toDrawable(Base64Util.decode(studentStatusInfo.getPersonalPhotos())));
            }

            if (educationInfo != null) {

                eduNameView.setText(educationInfo.getName());
                eduSexView.setText(educationInfo.getSex());
                eduBirthDateView.setText(educationInfo.getDateBirth());
                eduTimeEnrollmentView.setText(educationInfo.getTimeEnrollment());
                eduGraduationDateView.setText(educationInfo.getDateGraduation());
                schoolDistrictView.setText(educationInfo.getSchoolDistrict());
                eduGraduationStatusView.setText(educationInfo.getGraduationStatus());
                eduCertificateNumberView.setText(educationInfo.getCertificateNumber());
                eduSchoolNameView.setText(educationInfo.getSchoolName());
                eduSpecialityView.setText(educationInfo.getSpecialitieName());
                eduLearningFormView.setText(educationInfo.getLearningForm());
                eduEducationTypeView.setText(educationInfo.getEducationType());
                eduArrangementView.setText(educationInfo.getArrangement());
                eduPhotoView.setBackground(BitmapUtils.toDrawable(Base64Util.decode(educationInfo.getPersonalPhotos())));
            }
        }
    }
}
