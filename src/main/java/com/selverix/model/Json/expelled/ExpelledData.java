/*
 * Bundles a student status record and an education record into one object, with both fields public
 * and also exposed through getters and setters. Either part stays null until it is set.
 */
package com.selverix.model.Json.expelled;

import java.io.Serializable;

public class ExpelledData implements Serializable {
    public StudentStatusInfo studentStatusInfo;
    public EducationInfo educationInfo;

    public StudentStatusInfo getStudentStatusInfo() {
        return studentStatusInfo;
    }

    public void setStudentStatusInfo(StudentStatusInfo studentStatusInfo) {
        this.studentStatusInfo = studentStatusInfo;
    }

    public EducationInfo getEducationInfo() {
        return educationInfo;
    }

    public void setEducationInfo(EducationInfo educationInfo) {
        this.educationInfo = educationInfo;
    }

    /**
     * Inlines each nested record's own toString; a part that is null prints as null.
     */
    @Override
    public String toString() {
        return "ExpelledData{" +
                "studentStatusInfo=" + studentStatusInfo +
                ", educationInfo=" + educationInfo +
                '}';
    }
}
