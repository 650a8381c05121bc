// Stand-in for the unserved WebSync client library: what every request carries.
package fm.websync;

public abstract class BaseInputArgs {

    private String metaJson;

    public void setMetaJson(String metaJson) {
        this.metaJson = metaJson;
    }

    public String getMetaJson() {
        return metaJson;
    }
}
