/*
 * Holds one person's education record as plain strings, with every field public and also reachable
 * through a getter and setter pair. No value is parsed or checked: dates, codes and statuses stay
 * as whatever text was supplied, and any field never set stays null. It sits beside
 * StudentStatusInfo inside ExpelledData, and toString renders all fifteen fields as text.
 */
package com.selverix.model.Json.expelled;

import java.io.Serializable;

/**
 * Serializable is needed because ExpelledData holds an instance, and serializing that wrapper also
 * serializes this record.
 */
public class EducationInfo implements Serializable {
    /**
     * The fields are public, so code can write them directly and skip the setters; both paths
     * change the same value.
     */
    public String name;
    public String sex;
    public String identityNo;
    /**
     * Kept as text; this class neither loads nor decodes it, and toString prints it in full.
     */
    public String personalPhotos;
    // 出生日期
    public String dateBirth;
    // 入学时间
    public String timeEnrollment;
    // 毕业日期
    public String dateGraduation;
    // 教育类型
    public String educationType;
    // 层次
    public String arrangement;
    // 院校及院校代码
    public String schoolName;
    // 所在地
    public String schoolDistrict;
    // 专业
    public String specialitieName;
    // 学习形式
    public String learningForm;
    // 证书编号
    public String certificateNumber;
    // 毕业状态
    public String graduationStatus;

    public String getName() {
        return name;
    }

    /**
     * Each setter assigns the argument as given, with no trimming, validation or null check, so an
     * empty string and null stay distinct.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getPersonalPhotos() {
        return personalPhotos;
    }

    public void setPersonalPhotos(String personalPhotos) {
        this.personalPhotos = personalPhotos;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    /**
     * Dates are strings with no enforced format, so comparing, sorting or computing with them
     * needs parsing by the caller.
     */
    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getTimeEnrollment() {
        return timeEnrollment;
    }

    public void setTimeEnrollment(String timeEnrollment) {
        this.timeEnrollment = timeEnrollment;
    }

    public String getDateGraduation() {
        return dateGraduation;
    }

    public void setDateGraduation(String dateGraduation) {
        this.dateGraduation = dateGraduation;
    }

    public String getEducationType() {
        return educationType;
    }

    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public String getArrangement() {
        return arrangement;
    }

    public void setArrangement(String arrangement) {
        this.arrangement = arrangement;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Only a single String is kept here.
     */
    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public String getSpecialitieName() {
        return specialitieName;
    }

    public void setSpecialitieName(String specialitieName) {
        this.specialitieName = specialitieName;
    }

    public String getLearningForm() {
        return learningForm;
    }

    public void setLearningForm(String learningForm) {
        this.learningForm = learningForm;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getGraduationStatus() {
        return graduationStatus;
    }

    /**
     * Free text: no set of allowed values is checked, so any comparison must match the supplied
     * wording exactly.
     */
    public void setGraduationStatus(String graduationStatus) {
        this.graduationStatus = graduationStatus;
    }

    /**
     * Prints each field in declaration order as name='value'. A null field shows as 'null', which
     * looks the same as the literal text null, and identityNo and personalPhotos appear unmasked.
     */
    @Override
    public String toString() {
        return "EducationInfo{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", personalPhotos='" + personalPhotos + '\'' +
                ", dateBirth='" + dateBirth + '\'' +
                ", timeEnrollment='" + timeEnrollment + '\'' +
                ", dateGraduation='" + dateGraduation + '\'' +
                ", educationType='" + educationType + '\'' +
                ", arrangement='" + arrangement + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolDistrict='" + schoolDistrict + '\'' +
                ", specialitieName='" + specialitieName + '\'' +
                ", learningForm='" + learningForm + '\'' +
                ", certificateNumber='" + certificateNumber + '\'' +
                ", graduationStatus='" + graduationStatus + '\'' +
                '}';
    }
}
