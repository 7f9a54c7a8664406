/*
 * Groups a person's five insurance records into one serializable object: pension, job security,
 * medical, work injury and maternity. Each slot is set on its own and may stay null, since nothing
 * requires all five to be present. toString builds one line by calling each nested record's
 * toString. The output therefore nests their field dumps in the order pension, job security,
 * medical, work injury, maternity.
 */
package com.selverix.model.Json.ssecurity;

import java.io.Serializable;

public class ModelCollect implements Serializable {

    private PensionDetails pensionDetails;

    private JobSecurityDetails jobSecurityDetails;

    private MedicareDetails medicareDetails;

    /**
     * This slot is typed as EmploymentInjury, which has the same six fields as the other four
     * records even though its class name lacks the Details ending.
     */
    private EmploymentInjury employmentInjuryDetails;

    private MaternityDetail maternityDetails;

    public EmploymentInjury getEmploymentInjuryDetails() {
        return employmentInjuryDetails;
    }

    public void setEmploymentInjuryDetails(EmploymentInjury employmentInjuryDetails) {
        this.employmentInjuryDetails = employmentInjuryDetails;
    }

    public MaternityDetail getMaternityDetails() {
        return maternityDetails;
    }

    public void setMaternityDetails(MaternityDetail maternityDetails) {
        this.maternityDetails = maternityDetails;
    }

    public PensionDetails getPensionDetails() {
        return pensionDetails;
    }

    public void setPensionDetails(PensionDetails pensionDetails) {
        this.pensionDetails = pensionDetails;
    }

    public MedicareDetails getMedicareDetails() {
        return medicareDetails;
    }

    public void setMedicareDetails(MedicareDetails medicareDetails) {
        this.medicareDetails = medicareDetails;
    }

    public JobSecurityDetails getJobSecurityDetails() {
        return jobSecurityDetails;
    }

    public void setJobSecurityDetails(JobSecurityDetails jobSecurityDetails) {
        this.jobSecurityDetails = jobSecurityDetails;
    }

    @Override
    public String toString() {
        // A null slot prints as null instead of throwing.
        return "ModelCollect{" +
                "pensionDetails=" + pensionDetails +
                ", jobSecurityDetails=" + jobSecurityDetails +
                ", medicareDetails=" + medicareDetails +
                ", employmentInjuryDetails=" + employmentInjuryDetails +
                ", maternityDetails=" + maternityDetails +
                '}';
    }
}
