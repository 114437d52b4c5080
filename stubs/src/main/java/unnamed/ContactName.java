// Stand-in for the shared library's contact organization model (company and job title).
package unnamed;

public final class ContactName {
    public final String company;
    public final String jobPosition;

    public ContactName(String company, String jobPosition) {
        this.company = company;
        this.jobPosition = jobPosition;
    }
}
