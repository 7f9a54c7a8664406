/*
 * Holds a student's enrollment record as twenty plain strings, each public and also behind a
 * getter and setter. Twelve of its field names match those in EducationInfo, and the two records
 * sit side by side in ExpelledData. This class adds enrollment details such as student and
 * candidate numbers, branch, department, class, length of schooling and enrollment status. Nothing
 * is parsed or validated, and toString lists every field.
 */
package com.selverix.model.Json.expelled;

import java.io.Serializable;

/**
 * Serializable is required so this record can be serialized as part of ExpelledData.
 */
public class StudentStatusInfo implements Serializable {
    /**
     * Like every field here it is public, so a direct write bypasses the setter and both routes
     * reach the same value.
     */
    public String name; // 姓名
    public String sex; // 性别
    public String personalPhotos; // 照片
    public String nation; // 民族
    public String dateBirth; // 出生日期
    /**
     * Kept as a String, so leading zeros and any non-digit characters survive. toString prints it
     * unmasked.
     */
    public String identityNo; // 身份证号
    /**
     * Strings, not numbers, so values keep leading zeros and never overflow. Comparisons are by
     * exact text.
     */
    public String stuNumber; // 学号
    public String candidateNumber; // 考生号
    public String schoolName; // 院校
    public String branch; // 分院
    public String department; // 系部
    public String specialitieName; // 专业
    /**
     * Holds a single String; nothing here splits it or treats it as a list.
     */
    public String classes; // 班级
    public String arrangement; // 层次
    /**
     * Kept as text like every other field, so any arithmetic on it needs parsing elsewhere.
     */
    public String educationalSystem; // 学制
    public String educationType; // 教育类型
    public String learningForm; // 学习形式
    public String timeEnrollment; // 入学时间
    public String dateGraduation; // 毕业日期
    /**
     * Free text with no enforced set of values, so checks against it must match the source's exact
     * wording.
     */
    public String enrollmentStatus; // 在学状态

    public String getName() {
        return name;
    }

    /**
     * Setters store the argument as given, with no null check or trimming.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPersonalPhotos() {
        return personalPhotos;
    }

    public void setPersonalPhotos(String personalPhotos) {
        this.personalPhotos = personalPhotos;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    /**
     * The accessors are declared in a different order than the fields. That order has no effect on
     * mapping or on toString, which follows the field order.
     */
    public String getCandidateNumber() {
        return candidateNumber;
    }

    public void setCandidateNumber(String candidateNumber) {
        this.candidateNumber = candidateNumber;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    public void setStuNumber(String stuNumber) {
        this.stuNumber = stuNumber;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSpecialitieName() {
        return specialitieName;
    }

    public void setSpecialitieName(String specialitieName) {
        this.specialitieName = specialitieName;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getArrangement() {
        return arrangement;
    }

    public void setArrangement(String arrangement) {
        this.arrangement = arrangement;
    }

    public String getEducationType() {
        return educationType;
    }

    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public String getEducationalSystem() {
        return educationalSystem;
    }

    public void setEducationalSystem(String educationalSystem) {
        this.educationalSystem = educationalSystem;
    }

    public String getLearningForm() {
        return learningForm;
    }

    public void setLearningForm(String learningForm) {
        this.learningForm = learningForm;
    }

    public String getTimeEnrollment() {
        return timeEnrollment;
    }

    public void setTimeEnrollment(String timeEnrollment) {
        this.timeEnrollment = timeEnrollment;
    }

    public String getEnrollmentStatus() {
        return enrollmentStatus;
    }

    public void setEnrollmentStatus(String enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }

    public String getDateGraduation() {
        return dateGraduation;
    }

    public void setDateGraduation(String dateGraduation) {
        this.dateGraduation = dateGraduation;
    }

    /**
     * Renders all twenty fields in declaration order as name='value'; a null field prints as
     * 'null', which is indistinguishable from the literal text null.
     */
    @Override
    public String toString() {
        return "StudentStatusInfo{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", personalPhotos='" + personalPhotos + '\'' +
                ", nation='" + nation + '\'' +
                ", dateBirth='" + dateBirth + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", stuNumber='" + stuNumber + '\'' +
                ", candidateNumber='" + candidateNumber + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", branch='" + branch + '\'' +
                ", department='" + department + '\'' +
                ", specialitieName='" + specialitieName + '\'' +
                ", classes='" + classes + '\'' +
                ", arrangement='" + arrangement + '\'' +
                ", educationalSystem='" + educationalSystem + '\'' +
                ", educationType='" + educationType + '\'' +
                ", learningForm='" + learningForm + '\'' +
                ", timeEnrollment='" + timeEnrollment + '\'' +
                ", dateGraduation='" + dateGraduation + '\'' +
                ", enrollmentStatus='" + enrollmentStatus + '\'' +
                '}';
    }
}
