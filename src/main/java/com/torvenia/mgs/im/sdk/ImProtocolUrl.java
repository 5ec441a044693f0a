package com.torvenia.mgs.im.sdk;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class ImProtocolUrl implements Serializable
{
    private String scheme;
    private String host;
    private int    port;

    public ImProtocolUrl(String scheme, String host, int port)
    {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    /**
     * Throws IllegalArgumentException for null or malformed input, so a constructed instance
     * always has all three fields set.
     */
    public ImProtocolUrl(String imProtocolUrl)
    {
        parse(imProtocolUrl);
    }

    public ImProtocolUrl()
    {
    }

    private void parse(String imProtocolUrl)
    {
        try
        {
            // A null input fails here with IllegalStateException, which the catch below rethrows
            // as IllegalArgumentException.
            Preconditions.checkState(imProtocolUrl != null);

            imProtocolUrl = imProtocolUrl.trim();

            int index = StringUtils.indexOf(imProtocolUrl, "://");
            // Requiring index > 0 rejects both a missing separator (-1) and an empty scheme (0).
            Preconditions.checkState(index > 0);
            this.scheme = StringUtils.substring(imProtocolUrl, 0, index);

            // \Q{scheme}://host... \E

            index += 3;
            Preconditions.checkState(imProtocolUrl.length() > index);
            final int hostStartIndex = index;

            index = StringUtils.indexOf(imProtocolUrl, ":", index);
            // A port is mandatory: without a colon after the host, indexOf gives -1 and parsing
            // fails.
            Preconditions.checkState(index > 0);

            this.host = StringUtils.substring(imProtocolUrl, hostStartIndex, index);

            // \Q{scheme}://host:port... \E
            index = hostStartIndex + host.length() + 1;
            // At least one character must follow the colon, so text ending in a bare colon is
            // rejected.
            Preconditions.checkState(imProtocolUrl.length() > index);

            // \Q{scheme}://host:port/... \E
            int start = index;
            // The port ends at the first slash or at the end of the text. For scheme tcp, host h,
            // port 90 and a trailing /x, the colon is at 7, so the port starts at 8 and the slash
            // at 10 gives "90".
            index = StringUtils.indexOf(imProtocolUrl, "/", index);
            String portString;
            if (index < 0)
            {
                portString = StringUtils.substring(imProtocolUrl, start);
            }
            else
            {
                portString = StringUtils.substring(imProtocolUrl, start, index);
            }
            // A non-numeric port throws NumberFormatException, which is also caught below.
            this.port = Integer.parseInt(portString);
        }
        catch (RuntimeException e)
        {
            // The message shows the trimmed input, or null when none was given.
            throw new IllegalArgumentException("im server uri: " + imProtocolUrl);
        }
    }

    public String getScheme()
    {
        return scheme;
    }

    public void setScheme(String scheme)
    {
        this.scheme = scheme;
    }

    public String getHost()
    {
        return host;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    @Override
    public boolean equals(Object aThat)
    {
        if (this == aThat)
        {
            return true;
        }
        if (!(aThat instanceof ImProtocolUrl))
        {
            return false;
        }

        final ImProtocolUrl that = (ImProtocolUrl) aThat;
        return this.port == that.port &&
                Objects.equal(this.scheme, that.scheme) &&
                Objects.equal(this.host, that.host);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(scheme, host, port);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Only the three fields are written, so any text after the port in the parsed input is not
        // reproduced.
        builder.append(scheme).append("://").append(host).append(":").append(port);
        return builder.toString();
    }

    public static boolean validate(String imProtocolUrl)
    {
        try
        {
            // Parses into a throwaway blank instance just to see whether an exception is thrown.
            new ImProtocolUrl().parse(imProtocolUrl);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
