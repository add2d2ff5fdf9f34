#!/usr/bin/env python3
"""Makes the 'left out' list of build/sources.txt from a compile of the whole tree.

usage: prune.py <app/target/selected-src of a whole-tree compile> <src/main/java> <maven log>...
Prints "path<TAB>reason" for each file that doesn't compile (its first error) and, transitively, each file that uses a
class or top-level function of a left-out file: same package, or imported, or named with its package.
"""
import collections, os, re, sys


def failures(logs):
    first, last = {}, None
    for fn in logs:
        for l in open(fn, errors='replace'):
            l = l.rstrip()
            m = re.match(r'\[ERROR\] /\S*?selected-src/(\S+?\.(?:kt|java)):(?: \((\d+), (\d+)\)|\[(\d+),(\d+)\]) (.*)', l)
            if m:
                p, msg, last = m.group(1), m.group(6).strip(), None
                if p not in first:
                    first[p] = 'does not compile: ' + msg[:120]
                    last = p if msg == 'cannot find symbol' else None
                continue
            s = re.match(r'\s+symbol:\s+(.*)', l)
            if s and last:
                first[last] += ' ' + s.group(1).strip()[:80]
                last = None
    return first


def main():
    sel_dir, root = sys.argv[1:3]
    fail = failures(sys.argv[3:])
    sel = []
    for dp, _, fn in os.walk(sel_dir):
        for f in fn:
            p = os.path.realpath(os.path.join(dp, f))
            if p.startswith(root + '/'):
                sel.append(os.path.relpath(p, root))
    text = {r: open(os.path.join(root, r), errors='replace').read() for r in sel}
    pkg, imps, byname = {}, {}, collections.defaultdict(set)
    for r, s in text.items():
        m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        pkg[r] = m.group(1) if m else ''
        imps[r] = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.*]+)', s, re.M))
        for t in set(re.findall(r'\b\w+\b', s)):
            byname[t].add(r)
    mod = r'^(?:(?:[a-z]+|@\w+(?:\([^)]*\))?)\s+)*'
    users = collections.defaultdict(set)
    for f in sel:
        s, p = text[f], pkg[f]
        names = set(re.findall(mod + r'(?:class|interface|object|typealias|enum\s+class|@interface)\s+(\w+)', s, re.M))
        names |= set(re.findall(mod + r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*[(:=<]', s, re.M))
        names.add(os.path.basename(f).split('.')[0])
        for n in names:
            for d in byname.get(n, ()):
                if d == f:
                    continue
                if (pkg[d] == p or p + '.' + n in imps[d] or p + '.*' in imps[d] or p + '.' + n in text[d]
                        or any(i.startswith(p + '.') and i.split('.')[-1] == n for i in imps[d])):
                    users[f].add((d, n))
    out, frontier = dict(fail), list(fail)
    while frontier:
        nxt = []
        for f in frontier:
            for d, n in sorted(users.get(f, ())):
                if d not in out:
                    out[d] = 'needs %s (%s, left out)' % (n, f)
                    nxt.append(d)
        frontier = nxt
    for r in sorted(out):
        print(r + '\t' + out[r])


if __name__ == '__main__':
    main()
