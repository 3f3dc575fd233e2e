package coms.tima.carteam.model.entity.response;

/**
 * Comma-separated URLs of the uploaded images.
 */
public class UploadImageResponse extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
