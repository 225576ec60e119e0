# Prints aapt2's --stable-ids lines (pkg:type/name = 0x...) for the ids of the committed R.java
match($0, /static final class [a-z]+/) { t = substr($0, RSTART + 19, RLENGTH - 19) }
t != "styleable" && match($0, /static final int [A-Za-z0-9_]+ = [0-9]+;/) { split(substr($0, RSTART + 17, RLENGTH - 18), a, " = "); printf "%s:%s/%s = 0x%08x\n", pkg, t, a[1], a[2] }
