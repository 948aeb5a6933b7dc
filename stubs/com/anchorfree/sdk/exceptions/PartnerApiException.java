/* Stand-in for the VPN SDK, which no registry serves: an error the backend answered with. */
package com.anchorfree.sdk.exceptions;

public class PartnerApiException extends j.a.j.n.n_2 {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
